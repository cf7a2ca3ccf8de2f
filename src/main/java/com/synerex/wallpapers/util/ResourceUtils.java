/*
 * Reads a raw resource, chosen by its id, into one string, line by line.
 */
package com.synerex.wallpapers.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceUtils {

    public static String readRawResource(Context context, int id) {
        BufferedReader buffer = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id)));

        StringBuilder builder = new StringBuilder();
        String line;

        try {
            while ((line = buffer.readLine()) != null) {
                // readLine drops line terminators, so each line gets '\n' back. The result always
                // ends with a newline, even if the file does not, and "\r\n" becomes "\n".
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            // Read errors surface unchecked. The finally block still closes the reader first.
            throw new RuntimeException(e);
        } finally {
            try {
                buffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }
}
