// Stand-in for the bafenyi SDK's enum holder: only the document types that openUrl takes.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {

    public enum UrlType {
        UrlTypeUserAgreement,
        UrlTypePrivacy
    }
}
