// Stand-in for Sourcepoint's CampaignType (com.sourcepoint.cmplibrary; not served here): the campaign kinds the app names.
package com.sourcepoint.cmplibrary.exception;

public enum CampaignType { GDPR, CCPA }
