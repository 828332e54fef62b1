/*
 * Copies the bundled coursesinh.zip asset into the app's databases folder, then extracts it there
 * using the password from AppHashUtil. The FileOutputStream needs that folder to exist already,
 * and the result tells the caller whether extraction happened.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DatabaseExtractor {

    boolean extracted = false;
    Context context;

    public DatabaseExtractor(Context context) {
        this.context = context;
    }

    public boolean copyAndExtractDatabase() throws IOException {

        // The databases folder that setupDatabases checks for coursesinh.sqlite.
        String databases = context.getDatabasePath("coursesinh.zip").getParent() + "/";
        InputStream in = context.getAssets().open("coursesinh.zip");
        OutputStream out = new FileOutputStream(databases + "coursesinh.zip");

        byte[] buffer = new byte[1024];
        int read;

        // Copies in 1024-byte chunks until read reports end of stream with -1; the zip is written
        // next to the database it will produce.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }

        out.flush();
        out.close();
        in.close();

        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(databases + "coursesinh.zip");
        } catch (ZipException e) {
            extracted = false;
            e.printStackTrace();
        }

        // extracted becomes true only when the archive reports encryption and extractAll
        // completes. An unencrypted archive is not extracted, and false is returned.
        try {
            // the archive is protected with a password derived from the package and app name
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(AppHashUtil.md5Signature(context));
                zipFile.extractAll(databases);
                extracted = true;
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }

        return extracted;
    }
}
