package androidx.recyclerview;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969400, 2130969757, 2130969853, 2130969875};
    }
}
