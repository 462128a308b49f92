// Stand-in for the Brightcove player SDK's CatalogError (the SDK is not served here).
package com.brightcove.player.edge;

public class CatalogError {
    private final String code;
    private final String subcode;

    public CatalogError(String code, String subcode) {
        this.code = code;
        this.subcode = subcode;
    }

    public String getCatalogErrorCode() {
        return code;
    }

    public String getCatalogErrorSubcode() {
        return subcode;
    }

    @Override
    public String toString() {
        return code + "/" + subcode;
    }
}
