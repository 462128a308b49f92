// Build-time helper, run by exec-maven-plugin with the JDK's source launcher (java tools/AarTool.java ...).
//   classes <aar-list> <out-dir>     unzip classes.jar and libs/*.jar of every AAR into out-dir
//   resources key=value ...          extract + sanitize AAR res, merge manifests, run aapt (v1), write R.java,
//                                    the .ap_ and Robolectric's com/android/tools/test_config.properties
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Unpacks a list of Android library archives for the build in one of two modes: copying their
 * compiled class jars into one output tree, or preparing their resources for the old aapt
 * packager. The classes mode streams nested jars out of each archive, joins service-loader files,
 * and stores the archive list in a stamp so that an unchanged list skips the work. The resources
 * mode extracts each library's res folder, sets aside folders above API 29 and promotes
 * definitions found only there, and rewrites XML the old framework cannot resolve. It then merges
 * manifests, runs aapt package and turns aapt's symbol table into R classes. The nested Resources
 * class keeps its options, framework table and filter counters in static fields shared by these
 * steps, so run must call them in that order.
 */
public class AarTool {
  public static void main(String[] args) throws Exception {
    // args[0] picks the mode; an unknown mode throws IllegalArgumentException naming it.
    switch (args[0]) {
      case "classes" -> classes(aars(Paths.get(args[1])), Paths.get(args[2]));
      // Resources.run reads key=value pairs starting at args[1], so the mode word itself is
      // skipped.
      case "resources" -> Resources.run(args);
      default -> throw new IllegalArgumentException(args[0]);
    }
  }

  /**
   * Splits the list file on newlines and on the platform path separator, so both one-path-per-line
   * and classpath-style lists work; blank pieces are dropped, and trim also strips a trailing
   * carriage return.
   */
  static List<Path> aars(Path list) throws IOException {
    List<Path> l = new ArrayList<>();
    for (String s : Files.readString(list).split("[\\n" + File.pathSeparator + "]"))
      if (!s.isBlank()) l.add(Paths.get(s.trim()));
    return l;
  }

  static void classes(List<Path> aars, Path out) throws IOException {
    Path stamp = out.resolve("META-INF/aar-classes.stamp");
    // The key is the List.toString of the paths, so reordering the archives or changing any path
    // forces a full re-extraction, while new contents under the same paths do not.
    String key = aars.toString();
    if (Files.exists(stamp) && Files.readString(stamp).equals(key)) { System.out.println("AAR classes up to date"); return; }
    deleteTree(out); // the module has no sources of its own: start from scratch when the AAR list changed
    // The TreeMap keeps service files in sorted path order until they are written.
    Map<String, StringBuilder> services = new TreeMap<>();
    int n = 0;
    for (Path aar : aars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          // Only classes.jar and jars anywhere under libs/ are unpacked; res, manifests and other
          // archive entries are left to the resources mode.
          if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            // Each nested jar is read as a stream from inside the outer zip, with no temporary
            // file.
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
              String cn = c.getName();
              // Each jar's own manifest is skipped, since all of them would collide on the same
              // path.
              if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF")) continue;
              // Service registrations are buffered instead of copied; each file's bytes are
              // decoded with the platform charset and a newline is appended, so two jars naming
              // one service contribute both lines.
              if (cn.startsWith("META-INF/services/")) { services.computeIfAbsent(cn, k -> new StringBuilder()).append(new String(in.readAllBytes())).append('\n'); continue; }
              // Normalizing and then checking the prefix rejects entries such as ../x that would
              // resolve outside out.
              Path t = out.resolve(cn).normalize();
              if (!t.startsWith(out)) throw new IOException("bad entry " + cn);
              Files.createDirectories(t.getParent());
              // REPLACE_EXISTING lets a later archive in the list win when two contain the same
              // path; n counts each copy, so such duplicates are counted twice.
              Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
              n++;
            }
          }
        }
      }
    }
    for (var s : services.entrySet()) { // concatenate service files instead of letting one AAR win
      Path t = out.resolve(s.getKey());
      Files.createDirectories(t.getParent());
      Files.writeString(t, s.getValue());
    }
    // The stamp is written last, so a run that throws earlier leaves no stamp and is redone in
    // full next time.
    Files.createDirectories(stamp.getParent());
    Files.writeString(stamp, key);
    System.out.println("unpacked " + n + " files of " + aars.size() + " AARs into " + out);
  }

  static class Resources {
    /**
     * Options parsed from key=value arguments; o() makes a missing required option fail at once
     * with its key.
     */
    static Map<String, String> opt = new HashMap<>();
    static String o(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }

    /**
     * name is the archive file name without .aar; pkg comes from the library manifest and may be
     * null; rtxt is null unless the archive holds a non-empty R.txt.
     */
    record Lib(String name, String pkg, Path dir, boolean hasRes, Path rtxt) {}

    static void run(String[] args) throws Exception {
      // Each argument is split at the first '=', so a value may contain further '=' characters; a
      // repeated key keeps its last value.
      for (int i = 1; i < args.length; i++) { int e = args[i].indexOf('='); opt.put(args[i].substring(0, e), args[i].substring(e + 1)); }
      Path out = Paths.get(o("out"));
      List<Path> aars = aars(Paths.get(o("aars")));
      Path libRoot = out.resolve("aar-res");
      // extract copies without REPLACE_EXISTING, so the previous extraction must be removed first.
      deleteTree(libRoot);
      List<Lib> libs = new ArrayList<>();
      Map<String, String> macros = new HashMap<>();
      // Every archive is extracted before any XML is sanitized, because the macro map must hold
      // the macros of all libraries before any library's files are rewritten.
      for (Path aar : aars) libs.add(extract(aar, libRoot, macros));
      // currentLib is set so count() records each change under the library being sanitized; the
      // first call also loads the framework table.
      for (Lib l : libs) if (l.hasRes) { currentLib = l.name; sanitizeTree(l.dir.resolve("res"), macros); }
      // Changes made while filtering the merged manifest are reported under this label.
      currentLib = "(merged manifest)";
      Path appManifest = Paths.get(o("manifest"));
      Path merged = out.resolve("merged-manifest/AndroidManifest.xml");
      mergeManifests(appManifest, libs, merged);
      Path gen = Paths.get(o("rDir"));
      // The R source directory is wiped so that packages whose libraries were removed leave no
      // stale R.java behind.
      deleteTree(gen);
      Files.createDirectories(gen);
      Path apk = out.resolve(opt.getOrDefault("apkName", "resources.ap_"));
      Path symbols = out.resolve("aapt-symbols");
      deleteTree(symbols); Files.createDirectories(symbols);
      // --output-text-symbols makes aapt write the R.txt that writeRClasses reads;
      // --auto-add-overlay lets library folders add new resources rather than only override
      // existing ones.
      List<String> cmd = new ArrayList<>(List.of(o("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", merged.toString(), "-I", o("framework"), "-F", apk.toString(), "-J", symbols.toString(),
        "--output-text-symbols", symbols.toString()));
      if (opt.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(o("minSdk")); }
      if (opt.containsKey("targetSdk")) { cmd.add("--target-sdk-version"); cmd.add(o("targetSdk")); }
      // The app's res is given first, then each library's; aapt takes the leftmost -S on a
      // conflict, so app resources override library ones.
      cmd.add("-S"); cmd.add(o("res"));
      for (Lib l : libs) if (l.hasRes) { cmd.add("-S"); cmd.add(l.dir.resolve("res").toString()); }
      // A missing assets option falls back to a path that is not a directory, so -A is added only
      // when a real folder exists.
      Path assets = Paths.get(opt.getOrDefault("assets", "/nonexistent"));
      if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
      System.out.println("aapt: " + libs.stream().filter(Lib::hasRes).count() + " library res folders");
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      // Output is read to the end before waitFor, so a full pipe cannot stall aapt; stderr is
      // merged into the same stream.
      String log = new String(p.getInputStream().readAllBytes());
      int rc = p.waitFor();
      // Filter counts are printed before the exit check, so a failing run still shows what was
      // changed.
      report.forEach((k, v) -> System.out.println("  aapt-v1 filter: " + k + (v > 1 ? " (x" + v + ")" : "")));
      if (rc != 0) { System.err.println(log); throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd)); }
      if (!log.isBlank()) Files.writeString(out.resolve("aapt.log"), log);
      // R.txt holds aapt's ids for the app and for every resource taken from the library folders.
      writeRClasses(symbols.resolve("R.txt"), o("package"), libs, gen);
      StringBuilder rep = new StringBuilder("# what tools/AarTool.java changed so that aapt v1 (Android 10 framework) accepts the AAR resources\n");
      perLib.forEach((lib, m) -> { rep.append(lib).append('\n'); m.forEach((k, v) -> rep.append("    ").append(k).append(v > 1 ? "  x" + v : "").append('\n')); });
      rep.append("# library R symbols without a resource after filtering (given id 0):\n");
      missingSymbols.forEach(x -> rep.append("    ").append(x).append('\n'));
      Files.writeString(out.resolve("aapt-v1-filter-report.txt"), rep);
      Path cfg = Paths.get(o("testConfig"));
      Files.createDirectories(cfg.getParent());
      Files.writeString(cfg, "android_merged_manifest=" + merged.toAbsolutePath() + "\n"
        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_custom_package=" + o("package") + "\n");
      // The package count is the app's own plus the distinct packages of libraries that have an
      // R.txt.
      System.out.println("wrote " + apk + ", R classes for " + (1 + libs.stream().filter(l -> l.rtxt != null).map(Lib::pkg).distinct().count()) + " packages, " + cfg);
    }

    static Lib extract(Path aar, Path root, Map<String, String> macros) throws Exception {
      // Only a trailing .aar is stripped, and the result names the library's folder under root.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      currentLib = name;
      Path dir = root.resolve(name);
      boolean hasRes = false;
      Path rtxt = null;
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          // Only res/ files, the manifest and R.txt are kept; classes belong to the classes mode.
          if (e.isDirectory() || !(n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
          // The file is not discarded but moved under res-v30plus so that promote can reuse
          // definitions found nowhere else, e.g. res/values-v31/colors.xml becomes
          // res-v30plus/values-v31/colors.xml.
          if (n.startsWith("res/") && skipResFile(n)) n = "res-v30plus/" + n.substring(4); // kept aside, see promote()
          Path t = dir.resolve(n).normalize();
          if (!t.startsWith(dir)) throw new IOException("bad entry " + n);
          Files.createDirectories(t.getParent());
          // Copying without REPLACE_EXISTING relies on run having deleted the tree beforehand.
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
          if (n.startsWith("res/")) hasRes = true;
        }
      }
      if (Files.isDirectory(dir.resolve("res-v30plus"))) promote(dir.resolve("res-v30plus"), dir.resolve("res"));
      Path mf = dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        // The package is taken by a regex over the raw manifest text, using the first
        // package="..." match.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find()) pkg = m.group(1);
      }
      Path r = dir.resolve("R.txt");
      // An empty R.txt is treated like a missing one, so the library gets no R class of its own.
      if (Files.exists(r) && Files.size(r) > 0) rtxt = r;
      // Macros are collected after promotion, so macros in promoted value files are included as
      // well.
      if (hasRes) collectMacros(dir.resolve("res"), macros);
      return new Lib(name, pkg, dir, hasRes, rtxt);
    }

    // ---- aapt v1 compatibility filters -------------------------------------------------------
    static final int MAX_API = 29; // the API level of Debian's framework-res.apk (Android 10)
    /**
     * Filled lazily by loadFramework; null means not loaded yet.
     */
    static Map<String, Set<String>> framework;             // public framework resources known to aapt: type -> names
    /**
     * Filled by sanitizeValues and read by writeRClasses to put the removed attributes back into
     * the styleable arrays.
     */
    static Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>(); // styleable -> android attrs aapt cannot know
    /**
     * Totals per change description across all libraries, printed once aapt has run.
     */
    static Map<String, Integer> report = new TreeMap<>();
    /**
     * The same counts split by library name, written to the filter report.
     */
    static Map<String, Map<String, Integer>> perLib = new TreeMap<>();
    /**
     * Label under which count() records changes; callers set it before each library's work.
     */
    static String currentLib = "?";
    static void count(String what) {
      report.merge(what, 1, Integer::sum);
      perLib.computeIfAbsent(currentLib, k -> new TreeMap<>()).merge(what, 1, Integer::sum);
    }

    // resource folders for API levels above the framework's are dropped whole (values-v31, drawable-v33, ...)
    static boolean skipResFile(String n) {
      // Takes the folder part of a res path, e.g. values-v31 from res/values-v31/colors.xml.
      String folder = n.split("/")[1];
      // The -vNN qualifier must be followed by '-' or the end of the name; values-night-v31 is set
      // aside since 31 > 29, while values-v29 and values-v21 are kept.
      Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
      if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { count("set aside res/" + folder + " (API > " + MAX_API + ")"); return true; }
      return false;
    }

    // Resources that a library defines ONLY in -v30+ folders (e.g. Material's dynamic colors in values-v31) would
    // vanish with those folders and leave R fields without a resource. They are "promoted" to the folder without the
    // -vNN qualifier (lowest API first, never overriding a definition there); colors of the newer framework
    // (@android:color/system_*) become a neutral grey, other unknown framework references are removed as usual.
    static void promote(Path dropped, Path res) throws Exception {
      List<Path> folders = new ArrayList<>();
      try (var st = Files.list(dropped)) { st.forEach(folders::add); }
      // Folders are sorted by their -vNN number (0 when absent), so values-v30 is handled before
      // values-v31 and the lower API's definition wins, because later folders never replace
      // earlier ones.
      folders.sort(Comparator.comparingInt(f -> { Matcher m = Pattern.compile("-v(\\d+)").matcher(f.getFileName().toString()); return m.find() ? Integer.parseInt(m.group(1)) : 0; }));
      for (Path folder : folders) {
        // Removes the API qualifier, e.g. values-night-v31 becomes values-night and drawable-v31
        // becomes drawable.
        String target = folder.getFileName().toString().replaceAll("-v\\d+(?=-|$)", "");
        Path tdir = res.resolve(target);
        Files.createDirectories(tdir);
        // Non-values folders hold one resource per file, so a file is copied only if the target
        // has no file of that name; XML files have system colors replaced on the way.
        if (!target.startsWith("values")) {
          try (var st = Files.list(folder)) {
            for (Path f : (Iterable<Path>) st::iterator)
              if (!Files.exists(tdir.resolve(f.getFileName()))) {
                if (f.getFileName().toString().endsWith(".xml")) Files.writeString(tdir.resolve(f.getFileName()), neutralColors(Files.readString(f)));
                else Files.copy(f, tdir.resolve(f.getFileName()));
                count("promoted file from " + folder.getFileName());
              }
          }
          continue;
        }
        // defined starts with every type/name already in the target values folder and grows as
        // values are promoted, so no definition is duplicated and a later folder cannot add the
        // same one again.
        Set<String> defined = new HashSet<>();
        try (var st = Files.list(tdir)) {
          for (Path f : (Iterable<Path>) st::iterator) for (Element e : elements(parse(f).getDocumentElement())) defined.add(resKey(e));
        }
        Document out = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = out.createElement("resources");
        out.appendChild(root);
        try (var st = Files.list(folder)) {
          for (Path f : (Iterable<Path>) st::iterator) {
            // Text passes through neutralColors before parsing, so the promoted copy carries the
            // grey literal.
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(neutralColors(Files.readString(f)).getBytes("UTF-8")));
            for (Element e : elements(d.getDocumentElement()))
              if (defined.add(resKey(e))) { root.appendChild(out.importNode(e, true)); count("promoted value from " + folder.getFileName()); }
          }
        }
        // One new file per source folder, e.g. promoted-from-values-v31.xml, written only when
        // something was promoted.
        if (root.hasChildNodes()) write(out, tdir.resolve("promoted-from-" + folder.getFileName() + ".xml"));
      }
    }
    /**
     * Builds the identity used to detect duplicates: <item type="color" name="x"> and <color
     * name="x"> both give color/x, and declare-styleable gives styleable/x.
     */
    static String resKey(Element e) {
      String type = e.getTagName().equals("item") ? e.getAttribute("type") : e.getTagName();
      if (type.equals("declare-styleable")) type = "styleable";
      return type + "/" + e.getAttribute("name");
    }
    static String neutralColors(String s) { return s.replaceAll("@android:color/system_[a-z0-9_]+", "#FF808080"); }

    static void loadFramework() throws Exception {
      framework = new HashMap<>();
      // Dumps the framework apk's resource table with aapt and keeps only entries whose spec flags
      // have bit 0x40000000 set.
      Process p = new ProcessBuilder(o("aapt"), "dump", "resources", o("framework")).redirectErrorStream(true).start();
      // The android: prefix and the 0x01 id prefix limit matches to the framework package; the
      // type is lowercase with hyphens and the name runs up to the colon.
      Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z\\-]+)/([^:]+): flags=0x([0-9a-f]{8})").matcher(new String(p.getInputStream().readAllBytes()));
      while (m.find()) if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) framework.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
      // waitFor is called only after the whole output has been read.
      p.waitFor();
      // Fewer than 1000 attrs means the dump gave no usable table; going on would make knownAttr
      // false for every name and strip every android: attribute.
      if (framework.getOrDefault("attr", Set.of()).size() < 1000) throw new IllegalStateException("could not read " + o("framework"));
    }
    /**
     * Requires the framework table to be loaded and to hold an attr set, which the check in
     * loadFramework ensures.
     */
    static boolean knownAttr(String name) { return framework.get("attr").contains(name); }
    // true if the text refers to a framework resource that the old framework-res.apk lacks
    static boolean unknownRef(String text) {
      // Matches @android:type/name and ?android:name; a reference with no type is checked as an
      // attr, so ?android:colorAccent looks up attr/colorAccent; the first name not found returns
      // true.
      Matcher m = Pattern.compile("[@?]android:(?:([a-z\\-]+)/)?([A-Za-z0-9_.]+)").matcher(text);
      while (m.find()) {
        String type = m.group(1) == null ? "attr" : m.group(1);
        if (!framework.getOrDefault(type, Set.of()).contains(m.group(2))) return true;
      }
      return false;
    }

    static void collectMacros(Path res, Map<String, String> macros) throws Exception {
      try (var st = Files.walk(res)) {
        // Only XML directly inside values* folders is read, since macros are value resources.
        for (Path f : (Iterable<Path>) st.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))::iterator) {
          Document d = parse(f);
          // A later library's macro of the same name replaces an earlier one in the shared map.
          for (Element e : elements(d.getDocumentElement())) if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }

    static void sanitizeTree(Path res, Map<String, String> macros) throws Exception {
      // Loads the framework table once, on the first library with resources.
      if (framework == null) loadFramework();
      try (var st = Files.walk(res)) {
        for (Path f : (Iterable<Path>) st.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          Document d = parse(f);
          // values* files hold resource definitions and get element-level rewrites; other XML such
          // as layouts and drawables gets attribute-level rewrites; a file is written back only if
          // something changed.
          boolean changed = f.getParent().getFileName().toString().startsWith("values") ? sanitizeValues(d, macros) : sanitizeXml(d.getDocumentElement(), macros);
          if (changed) write(d, f);
        }
      }
    }

    static String expandMacros(String v, Map<String, String> macros) {
      // Up to 10 passes resolve macros whose values refer to other macros, e.g. @macro/a to
      // @macro/b to 12dp takes two passes; an unknown macro is left as written, and the bound also
      // stops cycles.
      for (int i = 0; i < 10 && v.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        m.appendTail(sb);
        v = sb.toString();
      }
      return v;
    }

    static boolean sanitizeValues(Document d, Map<String, String> macros) {
      boolean changed = false;
      Element root = d.getDocumentElement();
      // elements() returns a copied list, so children can be removed or replaced while looping.
      for (Element e : elements(root)) {
        String tag = e.getTagName();
        // The macro definition can go because every library's macros were collected into the map
        // before sanitizing began.
        if (tag.equals("macro")) { root.removeChild(e); count("<macro> inlined"); changed = true; continue; }
        // e.g. <id name="x"/> becomes <item type="id" name="x"/>.
        if (tag.equals("id")) { // aapt2 shorthand
          Element item = d.createElement("item");
          item.setAttribute("type", "id"); item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e); count("<id> -> <item type=id>"); changed = true; continue;
        }
        if (tag.equals("attr") && e.getAttribute("name").startsWith("android:")) { // top-level re-declaration of a framework attr
          root.removeChild(e); count("top-level android:attr removed"); changed = true; continue;
        }
        if (tag.equals("declare-styleable")) {
          // Only android:-prefixed children are touched. An attr the framework lacks is removed
          // and recorded under its styleable so writeRClasses can restore its index with the real
          // id.
          for (Element a : elements(e)) {
            String n = a.getAttribute("name");
            if (!n.startsWith("android:")) continue;
            // substring(8) drops the "android:" prefix, e.g. android:lStar gives lStar.
            if (!knownAttr(n.substring(8))) {
              e.removeChild(a); changed = true; count("styleable attr android:" + n.substring(8) + " removed (kept in R)");
              droppedStyleableAttrs.computeIfAbsent(e.getAttribute("name"), k -> new TreeSet<>()).add(n.substring(8));
            } else if (a.hasAttribute("format") || a.hasChildNodes()) { // aapt v1 forbids re-declaring its format
              // Both the format attribute and all child nodes (enum or flag values, whitespace)
              // are cleared, leaving a plain reference to the framework attr.
              a.removeAttribute("format"); while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              changed = true; count("format of framework attr in styleable removed");
            }
          }
          continue;
        }
        if (tag.equals("style")) {
          for (Element it : elements(e)) {
            String n = it.getAttribute("name");
            String text = it.getTextContent();
            if (text.contains("@macro/")) { it.setTextContent(expandMacros(text, macros)); text = it.getTextContent(); changed = true; }
            // An item is dropped if it sets a framework attr aapt does not know or if its value
            // points to an unknown framework resource; macros were expanded first, so the check
            // sees the final text.
            if ((n.startsWith("android:") && !knownAttr(n.substring(8))) || unknownRef(text)) {
              e.removeChild(it); changed = true; count("style item " + n + " removed");
            }
          }
          // A parent written as android:Theme.X or android:style/Theme.X becomes
          // @android:style/Theme.X so unknownRef checks the style set; an empty parent or one
          // without an android: prefix never matches, so that style stays.
          if (unknownRef(e.getAttribute("parent").replaceFirst("^android:(style/)?", "@android:style/"))) { root.removeChild(e); changed = true; count("style with unknown framework parent removed"); }
          continue;
        }
        // e.g. <dimen name="x">50%p</dimen> becomes <item name="x" type="dimen"
        // format="fraction">50%p</item>; a plain 50% matches too.
        if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+%p?")) { // aapt v1 has no fraction <dimen>
          Element item = d.createElement("item");
          item.setAttribute("name", e.getAttribute("name")); item.setAttribute("type", "dimen"); item.setAttribute("format", "fraction");
          item.setTextContent(e.getTextContent().trim());
          root.replaceChild(item, e); changed = true; count("fraction <dimen> -> <item type=dimen format=fraction>"); continue;
        }
        // Any other element (color, string, array, ...) is removed whole if its text, including
        // the text of nested items, refers to an unknown framework resource.
        String text = e.getTextContent();
        if (text.contains("@macro/")) { e.setTextContent(expandMacros(text, macros)); text = e.getTextContent(); changed = true; }
        if (unknownRef(text)) { root.removeChild(e); changed = true; count("<" + tag + "> referring to newer framework removed"); }
      }
      return changed;
    }

    /**
     * Recurses through the element tree; attributes are visited from last to first so that
     * removing one does not shift the indexes still to be visited.
     */
    static boolean sanitizeXml(Element e, Map<String, String> macros) {
      boolean changed = false;
      NamedNodeMap attrs = e.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) attrs.item(i);
        String n = a.getName(), v = a.getValue();
        if (v.contains("@macro/")) { a.setValue(v = expandMacros(v, macros)); changed = true; }
        // A plain @id/ reference becomes @+id/, e.g. @id/title becomes @+id/title, so aapt v1
        // creates the id even when its first use comes before its declaration.
        if (v.startsWith("@id/")) { a.setValue(v = "@+id/" + v.substring(4)); changed = true; count("forward @id/ reference turned into @+id/"); }
        // Names are compared with their written prefix, so only attributes spelled with the
        // android: prefix are checked against the framework.
        if ((n.startsWith("android:") && !knownAttr(n.substring(8))) || unknownRef(v)) {
          e.removeAttribute(n); changed = true; count("xml attribute " + n + " removed");
        }
      }
      // The |= form always runs the child's recursion and reports any change found in the subtree.
      for (Element c : elements(e)) changed |= sanitizeXml(c, macros);
      return changed;
    }

    /**
     * The parser is not namespace-aware, so names keep their written prefixes, which the android:
     * checks depend on.
     */
    static Document parse(Path f) throws Exception {
      DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
      return f0.newDocumentBuilder().parse(f.toFile());
    }
    static void write(Document d, Path f) throws Exception {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
      try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(os)); }
    }
    static List<Element> elements(Element e) {
      List<Element> l = new ArrayList<>();
      // Returns only element children, skipping text and comments, as a copied list so that
      // callers may change the tree while looping.
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) l.add(el);
      return l;
    }

    // ---- manifest merge (minimal) ------------------------------------------------------------
    // Adds the libraries' <uses-permission>, <permission> and <application> children (providers such as
    // androidx.startup's InitializationProvider, activities, services, receivers, meta-data) to the app's
    // manifest; same-named elements are merged one level deep; tools:node="remove" in the app manifest wins.
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android", TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Namespace-aware parsing lets android:name and tools:node be read by namespace URI, whatever
     * prefixes a manifest uses.
     */
    static void mergeManifests(Path app, List<Lib> libs, Path out) throws Exception {
      Files.createDirectories(out.getParent());
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document d = f.newDocumentBuilder().parse(app.toFile());
      Element root = d.getDocumentElement();
      String pkg = root.getAttribute("package");
      // The app manifest's first <application> receives the library components; one is created if
      // it is absent.
      Element application = elements(root).stream().filter(e -> e.getTagName().equals("application")).findFirst().orElse(null);
      if (application == null) { application = d.createElement("application"); root.appendChild(application); }
      int added = 0;
      for (Lib l : libs) {
        Path mf = l.dir.resolve("AndroidManifest.xml");
        if (!Files.exists(mf)) continue;
        Document ld = f.newDocumentBuilder().parse(mf.toFile());
        // Only top-level uses-permission, permission and application children of each library
        // manifest are taken; other top-level elements are ignored.
        for (Element e : elements(ld.getDocumentElement())) {
          switch (e.getTagName()) {
            case "uses-permission", "permission" -> added += mergeInto(d, root, e, pkg);
            case "application" -> { for (Element c : elements(e)) added += mergeInto(d, application, c, pkg); }
            default -> {}
          }
        }
      }
      // Attributes are removed from last to first so the remaining indexes stay valid.
      for (Element e : all(root)) { // drop tools:* markers, like the real merger
        NamedNodeMap as = e.getAttributes();
        for (int i = as.getLength() - 1; i >= 0; i--) { Attr a = (Attr) as.item(i); if (TOOLS_NS.equals(a.getNamespaceURI())) e.removeAttributeNode(a); }
      }
      // Marked elements are removed only after every library has been merged, so a later library's
      // matching element still finds the marked one and is again not added.
      for (Element e : all(root)) if ("remove".equals(e.getUserData("remove"))) e.getParentNode().removeChild(e);
      if (framework == null) loadFramework();
      // The merged manifest goes through the same attribute filter as layouts, with no macros, so
      // library components using newer framework attributes do not fail aapt.
      sanitizeXml(root, Map.of());
      write(d, out);
      System.out.println("merged manifest: " + added + " elements from libraries");
    }
    static int mergeInto(Document d, Element parent, Element libEl, String pkg) {
      // ${applicationId} is replaced with the app package on both sides of the comparison;
      // elements without android:name compare as empty strings, so two nameless elements of one
      // tag under one parent count as the same.
      String name = libEl.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", pkg);
      for (Element c : elements(parent)) {
        if (!c.getTagName().equals(libEl.getTagName()) || !c.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", pkg).equals(name)) continue;
        // An app element marked tools:node="remove" gets user data and the library element is not
        // added; the mark survives the later removal of tools attributes.
        if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) { c.setUserData("remove", "remove", null); return 0; }
        int n = 0; // merge children one level deep (e.g. <meta-data> of InitializationProvider)
        // Returns the number of elements actually added at the lower level, so a fully matched
        // element adds 0.
        for (Element lc : elements(libEl)) n += mergeInto(d, c, lc, pkg);
        return n;
      }
      // An element with no match is deep-copied into the app document, with ${applicationId}
      // replaced in every attribute value of the copy and its descendants.
      Element copy = (Element) d.importNode(libEl, true);
      for (Element e : all(copy)) {
        NamedNodeMap as = e.getAttributes();
        for (int i = 0; i < as.getLength(); i++) { Attr a = (Attr) as.item(i); a.setValue(a.getValue().replace("${applicationId}", pkg)); }
      }
      parent.appendChild(copy);
      return 1;
    }
    /**
     * Pre-order list of the element and all its descendants, built in full before any caller
     * removes nodes.
     */
    static List<Element> all(Element e) {
      List<Element> l = new ArrayList<>(); l.add(e);
      for (Element c : elements(e)) l.addAll(all(c));
      return l;
    }

    // ---- R classes ---------------------------------------------------------------------------
    // One R class per package (the app's with every symbol, each library's with the symbols of its R.txt), all
    // with the ids that aapt gave in this build. Styleables regain the framework attributes that aapt v1 could
    // not know (e.g. android:lStar), with their real ids from android-all, so library code finds every index.
    record Sym(String type, String name, String value) {}
    /**
     * Filled by writeRClasses and listed in the filter report.
     */
    static List<String> missingSymbols = new ArrayList<>();
    static void writeRClasses(Path rtxt, String appPkg, List<Lib> libs, Path gen) throws Exception {
      Map<String, String> ints = new LinkedHashMap<>();            // "type name" -> hex value
      Map<String, List<String[]>> styleables = new LinkedHashMap<>(); // name -> [attrName, id]
      Map<String, String[]> arrays = new HashMap<>();
      for (String line : Files.readAllLines(rtxt)) {
        // R.txt lines look like "int color name 0x..." or "int[] styleable Name { 0x..., 0x... }";
        // the limit of 4 keeps the whole array text in p[3].
        String[] p = line.split(" ", 4);
        // Braces and commas become spaces before splitting, so "{ 0x1, 0x2 }" gives the two ids
        // 0x1 and 0x2.
        if (p[0].equals("int[]")) arrays.put(p[2], p[3].replaceAll("[{},]", " ").trim().split("\\s+"));
        else if (p[1].equals("styleable")) {} else ints.put(p[1] + " " + p[2], p[3]);
      }
      // Second pass, once all arrays are known: each index field goes to the longest array name
      // that prefixes it and has that index, e.g. with arrays View and View_Layout, field
      // View_Layout_gravity 0 goes to View_Layout as attr gravity.
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.split(" ", 4);
        if (!p[0].equals("int") || !p[1].equals("styleable")) continue;
        String field = p[2];
        int idx = Integer.parseInt(p[3]);
        String st = null;
        for (String a : arrays.keySet()) if (field.startsWith(a + "_") && (st == null || a.length() > st.length()) && arrays.get(a).length > idx) st = a;
        if (st == null) continue;
        styleables.computeIfAbsent(st, k -> new ArrayList<>()).add(new String[]{field.substring(st.length() + 1), arrays.get(st)[idx]});
      }
      // Arrays with no index lines still get an empty entry, so they are written too.
      for (String a : arrays.keySet()) styleables.computeIfAbsent(a, k -> new ArrayList<>());
      if (!droppedStyleableAttrs.isEmpty()) {
        // android.R$attr is loaded from the androidAll jar with a null parent loader, so only that
        // jar is searched; the option is needed only when attrs were dropped.
        Class<?> fw = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(o("androidAll")).toUri().toURL()}, null).loadClass("android.R$attr");
        for (var e : droppedStyleableAttrs.entrySet()) {
          List<String[]> l = styleables.get(e.getKey());
          if (l == null) continue;
          for (String attr : e.getValue()) {
            // A restored attr is named android_<attr>, the form R classes use for framework attrs
            // in styleable fields, and its id is read from the static field by reflection.
            try { l.add(new String[]{"android_" + attr, String.format("0x%08x", fw.getField(attr).getInt(null))}); }
            catch (NoSuchFieldException ex) { System.out.println("  no id for android:attr/" + attr); }
          }
        }
      }
      // Each styleable's attrs are sorted by numeric id, so restored framework ids fall into their
      // place among the others; writeR numbers the index fields from this order.
      for (List<String[]> l : styleables.values()) l.sort(Comparator.comparingLong(x -> Long.decode(x[1])));
      // app package: everything
      Map<String, List<Sym>> byPkg = new LinkedHashMap<>();
      List<Sym> appSyms = new ArrayList<>();
      // Every non-styleable symbol goes to the app package with the value aapt assigned;
      // styleables are listed by name and expanded in writeR.
      ints.forEach((k, v) -> { String[] t = k.split(" "); appSyms.add(new Sym(t[0], t[1], v)); });
      for (String st : styleables.keySet()) appSyms.add(new Sym("styleable", st, null));
      byPkg.put(appPkg, appSyms);
      // the app's own in-house modules (their first-commit R shells): the app's symbols, as with --extra-packages
      for (String extra : opt.getOrDefault("extraPackages", "").split(",")) if (!extra.isBlank()) byPkg.put(extra.trim(), appSyms);
      int missing = 0;
      for (Lib l : libs) {
        // Libraries without a package, without an R.txt, or with the app's own package get no
        // separate R class.
        if (l.pkg == null || l.rtxt == null || l.pkg.equals(appPkg)) continue;
        // Libraries with the same package add to one list; writeR keeps the first symbol of each
        // type and name.
        List<Sym> syms = byPkg.computeIfAbsent(l.pkg, k -> new ArrayList<>());
        for (String line : Files.readAllLines(l.rtxt)) {
          String[] p = line.trim().split(" ", 4);
          if (p.length < 3) continue;
          // Library styleables are written from the app's final styleables, not from the library's
          // own R.txt ids, so every R class agrees with the built apk.
          if (p[0].equals("int[]")) syms.add(new Sym("styleable", p[2], null));
          else if (!p[1].equals("styleable")) {
            String v = ints.get(p[1] + " " + p[2]);
            // A symbol whose resource was filtered out gets value 0 so library code still
            // compiles, and it is recorded for the report.
            if (v == null) { missing++; v = "0"; missingSymbols.add(l.name + ": " + p[1] + " " + p[2]); }
            syms.add(new Sym(p[1], p[2], v));
          }
        }
      }
      if (missing > 0) System.out.println("  " + missing + " library R symbols have no resource after filtering (id 0)");
      for (var e : byPkg.entrySet()) writeR(gen, e.getKey(), e.getValue(), styleables);
    }

    /**
     * Builds R.java text grouped by resource type in alphabetical order, keeping the first symbol
     * seen for each type and name.
     */
    static void writeR(Path gen, String pkg, List<Sym> syms, Map<String, List<String[]>> styleables) throws IOException {
      Map<String, StringBuilder> types = new TreeMap<>();
      Set<String> seen = new HashSet<>();
      for (Sym s : syms) {
        if (!seen.add(s.type + " " + s.name)) continue;
        StringBuilder sb = types.computeIfAbsent(s.type, k -> new StringBuilder());
        if (s.type.equals("styleable")) {
          List<String[]> ch = styleables.get(s.name);
          if (ch == null) { ch = List.of(); }
          StringBuilder hex = new StringBuilder();
          // Ids are stored as one comma-separated hex string without 0x, decoded by the generated
          // a() helper, e.g. 0x01010000 and 0x7f040001 give a("01010000,7f040001").
          for (String[] c : ch) hex.append(hex.length() == 0 ? "" : ",").append(c[1].replace("0x", ""));
          sb.append("    public static final int[] ").append(s.name).append(" = a(\"").append(hex).append("\");\n");
          // Index constants follow the sorted order, e.g. the first attr of View gives View_<attr>
          // = 0.
          for (int i = 0; i < ch.size(); i++) sb.append("    public static final int ").append(s.name).append('_').append(ch.get(i)[0]).append(" = ").append(i).append(";\n");
        } else sb.append("    public static final int ").append(s.name).append(" = ").append(s.value).append(";\n");
      }
      StringBuilder out = new StringBuilder("/* generated by tools/AarTool.java from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (var e : types.entrySet()) {
        out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue());
        if (e.getKey().equals("styleable"))
          out.append("    private static int[] a(String s) {\n      if (s.isEmpty()) return new int[0];\n      String[] p = s.split(\",\");\n      int[] r = new int[p.length];\n"
            + "      for (int i = 0; i < p.length; i++) r[i] = Integer.parseUnsignedInt(p[i], 16);\n      return r;\n    }\n");
        out.append("  }\n");
      }
      out.append("}\n");
      // The file goes under gen at the package path, e.g. com.example.lib gives
      // com/example/lib/R.java.
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, out);
    }
  }

  /**
   * A missing path is a no-op; otherwise walking in reverse path order deletes each file before
   * its parent directory.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var st = Files.walk(p)) { for (Path x : (Iterable<Path>) st.sorted(Comparator.reverseOrder())::iterator) Files.delete(x); }
  }
}
