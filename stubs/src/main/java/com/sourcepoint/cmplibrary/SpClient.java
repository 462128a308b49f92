// Stand-in for Sourcepoint's SpClient (not served here): the callbacks SourcePointLocalClient implements.
package com.sourcepoint.cmplibrary;

import android.view.View;
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import org.json.JSONObject;

public interface SpClient {
    ConsentAction onAction(View view, ConsentAction consentAction);

    void onConsentReady(SPConsents consent);

    void onSpFinished(SPConsents sPConsents);

    void onUIReady(View view);

    void onUIFinished(View view);

    void onError(Throwable error);

    void onNoIntentActivitiesFound(String url);

    void onMessageReady(JSONObject message);

    void onNativeMessageReady(MessageStructure message, NativeMessageController messageController);
}
