/*
 * Stand-in for the Base64Image library's callback type (com.nekoloop.base64image).
 */
package com.nekoloop.base64image;

public class RequestEncode {

    public interface Encode {
        void onSuccess(String result);

        void onFailure();
    }
}
