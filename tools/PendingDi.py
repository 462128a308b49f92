# Comments out (//PENDING ) the lines of di/AppComponent.kt and di/DaggerAppComponent.java that name
# classes outside the build; re-run after each merge (it first uncomments everything).
import re, os, sys
root = sys.argv[1]
src = os.path.join(root, "src/main/java")
excl = set(l.strip() for l in open(os.path.join(root, "build-excludes.txt")) if l.strip())
M = "//PENDING "
def present(fq):
    pkg, cls = fq.rsplit(".", 1)
    d = os.path.join(src, pkg.replace(".", "/"))
    if not os.path.isdir(d): return False
    for f in os.listdir(d):
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in excl or not (f.endswith(".kt") or f.endswith(".java")): continue
        if f.rsplit(".",1)[0] == cls: return True
        if f.endswith(".kt") and re.search(r"\b(class|object|interface)\s+%s\b" % re.escape(cls), open(os.path.join(d, f)).read()): return True
    return False
def unpend(lines): return [l.replace(M, "", 1) if l.lstrip().startswith(M) else l for l in lines]
def pend(l):
    ind = len(l) - len(l.lstrip())
    return l[:ind] + M + l[ind:]
for name in ("AppComponent.kt", "DaggerAppComponent.java"):
    p = os.path.join(src, "com/welravel/fbscore/di", name)
    lines = unpend(open(p).read().split("\n"))
    absent = set()
    for l in lines:
        m = re.match(r"import (com\.welravel\.[\w.$]+)", l)
        if m and not present(m.group(1)): absent.add(m.group(1).rsplit(".",1)[1])
        for n in re.findall(r"\b((?:AppModule|MapperModule)_\w+Factory)\b", l):
            if not present("com.welravel.fbscore.di." + n): absent.add(n)
    out = list(lines)
    def refs(l, names): return any(re.search(r"(?<![\w$])%s(?![\w$])" % re.escape(n), l) for n in names)
    changed = True
    while changed:
        changed = False
        i = 0
        while i < len(out):
            l = out[i]
            if l.lstrip().startswith(M) or not refs(l, absent): i += 1; continue
            sig = re.search(r"public void inject\(|fun inject\(", l) or (i > 0 and re.search(r"public void inject\(\s*$", out[i-1]))
            if sig:
                # whole method: back to @Override, forward to the closing brace
                j = i
                if name.endswith(".java"):
                    while not out[j].strip().replace(M, "").startswith("@Override"): j -= 1
                    k = i
                    while out[k].rstrip() != "    }": k += 1
                else:
                    k = i
                for t in range(j, k + 1):
                    if not out[t].lstrip().startswith(M) and out[t].strip(): out[t] = pend(out[t])
                changed = True
            else:
                m = re.search(r"(?:public final \w+ |^\s*\w+_Factory |this\.)(\w+)\s*[;=]", l)
                if m and m.group(1) not in absent: absent.add(m.group(1)); changed = True
                out[i] = pend(l); changed = True
            i += 1
    open(p, "w").write("\n".join(out))
    print(sorted(absent)) if "-v" in sys.argv else None
    print(name, "pending:", sum(1 for l in out if l.lstrip().startswith(M)), "lines")
