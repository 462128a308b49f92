package com.welravel.digitalcontentsdk.core.commonMessages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

/**
 * Message that carries a SkyId.
 */
public abstract class LoggedInMessage extends MessageBase {

    /**
     * @return SkyId instance
     */
    public abstract SkyId getSkyId();
}
