// Stand-in for the Velmenix player SDK's ad settings (e.j with its builder a_2; not served by any registry).
package com.velmenix.android.e;

public class j {
    final String localeCountryCode;

    j(String localeCountryCode) {
        this.localeCountryCode = localeCountryCode;
    }

    public static class a_2 {
        private String localeCountryCode;

        public a_2 a(String localeCountryCode) {
            this.localeCountryCode = localeCountryCode;
            return this;
        }

        public j a() {
            return new j(localeCountryCode);
        }
    }
}
