/*
 * Builds a lowercase hex MD5 digest of the package name joined with the app_name string resource;
 * DatabaseExtractor uses the result as the archive password.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppHashUtil {

    public static final String md5Signature(Context context) {

        try {
            String input = packageAndAppName(context);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF maps the signed byte to 0..255, and the loop pads to two
                // digits: byte -5 gives 251, which is "fb", and byte 10 gives "a", padded to "0a".
                // The 16 MD5 bytes therefore always give 32 characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


        return "";
    }

    private static String packageName(Context context) {
        return context.getPackageName();
    }

    private static String packageAndAppName(Context context) {
        return packageName(context) + context.getString(R.string.app_name);
    }
}
