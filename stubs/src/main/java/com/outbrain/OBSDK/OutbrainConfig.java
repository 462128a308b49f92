// Stand-in for the Outbrain recommendation SDK's request settings (not served by any registry): the page the
// recommendations are for and the widget that shows them.
package com.outbrain.OBSDK;

public final class OutbrainConfig {

    public final String pageUrl;
    public final String widgetId;

    public OutbrainConfig(String pageUrl, String widgetId) {
        this.pageUrl = pageUrl;
        this.widgetId = widgetId;
    }
}
