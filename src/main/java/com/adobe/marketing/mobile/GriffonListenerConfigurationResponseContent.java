/*
 * When an event arrives and the Griffon cast from the API's field g is non-null, the listener
 * reads "experienceCloud.org" from the event data into the static Griffon.d. Null data or a
 * VariantException is logged, and the event is dropped.
 */
package com.adobe.marketing.mobile;

class GriffonListenerConfigurationResponseContent extends ExtensionListener {
    public GriffonListenerConfigurationResponseContent(
            final ExtensionApi extensionApi, final String type, final String source) {
        super(extensionApi, type, source);
    }

    @Override
    public final void c(Event event) {
        // only handle the event while the parent extension is available
        if ((Griffon) ((ExtensionApi) a).g != null) {
            final EventData eventData = event.g;

            if (eventData == null) {
                Log.b("Griffon",
                        "Processing configuration change event failed, Event data is null");
                return;
            }

            try {
                // Griffon.d is static, so each later event overwrites it.
                Griffon.d = eventData.b("experienceCloud.org");
                return;
            } catch (VariantException variantException) {
                Log.b("Griffon", "Unable to extract org id from config change event: " + variantException.getLocalizedMessage());
                return;
            }
        }
    }
}
