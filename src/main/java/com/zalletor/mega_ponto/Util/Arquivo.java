/*
 * Copies byte streams into files and turns a content URI into a file path through the content
 * resolver. copyInputStreamToFile copies in 1024-byte chunks, closes both streams itself and
 * passes IOExceptions to the caller. copyFile copies the same way between two files but catches
 * errors, returning the destination's absolute path on success or null on failure, with
 * closeQuietly handling cleanup. getPath asks the resolver for only the DATA column of the given
 * URI.
 */
package com.zalletor.mega_ponto.Util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Arquivo {

        public static void copyInputStreamToFile( InputStream in, File file ) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            // Reading one byte first detects an empty stream: if read returns -1 at once, the file
            // is still created but left empty, and only an error log entry marks the case.
            int first = in.read();
            if (first != -1) {
                out.write(first);
                int len;
                while((len=in.read(buf))>0){
                    out.write(buf,0,len);
                }
            } else {

                Log.e("copyInputStreamToFile", "Arquivo erro");
            }
        } finally {
            // The caller's input stream is closed here too, so the caller must not use it after
            // this call, whether or not the copy succeeds.
            if (in!=null){
                in.close();
            }
            if (out!=null){
                out.close();
            }
        }
    }

    public static String copyFile(File src, File dst){
        FileOutputStream outStream = null;
        FileInputStream inStream = null;
        try {
             outStream = new FileOutputStream(dst);
             inStream = new FileInputStream(src);
            int length;
            byte[] buffer = new byte[1024];
            while ((length = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }

            //Close the streams
            outStream.close();
            // Closing here and again in finally is harmless, because closing an already closed
            // Closeable has no effect.
            inStream.close();
            return dst.getAbsolutePath();
        } catch (IOException e) {
            // Any IOException from opening, reading or writing falls through to the final return,
            // so callers get null.
            e.printStackTrace();
        } finally {
            closeQuietly(outStream);
            closeQuietly(inStream);
        }
        return null;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Método que pega a URI de um arquivo e retorna o caminho do mesmo
     * @param context Contexto usado para consultar o ContentResolver
     * @param uri URI do arquivo selecionado
     * @return Retorna o caminho/path do arquivo, ou null se a consulta falhar
     */
    public static String getPath(Context context, Uri uri ){
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query( uri, projection, null, null, null );
        if(cursor == null){
            return null;
        }
        try {
            // If the provider has no DATA column this throws, and the finally block still closes
            // the cursor.
            int column_index = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String s=cursor.getString(column_index);
            return s;
        } finally {
            cursor.close();
        }
    }

}
