/*
 * Static helpers for reading streams and files into memory and for replacing a file's contents.
 * Callers get null or false instead of an exception, and every caught exception is only logged.
 * Writes go through getOrCreateFile, which first removes any old file so each write starts from an
 * empty file. File reads go through the UTF-8 stream reader.
 */
package app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class FileUtils {
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static File getOrCreateFile(String path) {
        File file = new File(path);
        // An existing file is deleted so the write starts empty; when it is absent, a leftover
        // file with ".png" appended to the path is removed instead.
        if (file.exists()) file.delete();
        else {
            File file2 = new File(path + ".png");
            if (file2.exists()) file2.delete();
        }
        // Recreation is skipped only when the delete failed, in which case the old file is
        // returned as it is.
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    if (parentFile.exists()) {
                        // A plain file sitting where the parent directory should be is deleted so
                        // the directory can be made.
                        if (parentFile.isFile()) {
                            parentFile.delete();
                            parentFile.mkdirs();
                        }
                    } else parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static String readStreamToString(InputStream inputStream) {
        InputStreamReader isr = null;
        try {
            StringWriter sw = new StringWriter();
            // Reads 4096 chars at a time as UTF-8; on any error the result is null rather than a
            // partial string.
            isr = new InputStreamReader(inputStream, "UTF-8");
            char[] inputBuffer = new char[4096];
            int len;
            while (-1 != (len = isr.read(inputBuffer))) sw.write(inputBuffer, 0, len);
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean isFileNonEmpty(String filePath) {
        try {
            File file = new File(filePath);
            return (file.exists() && file.length() > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time; the passed stream is
     * closed through the buffered wrapper.
     */
    public static synchronized byte[] readAllBytes(InputStream inputStream) {
        if (inputStream == null) return null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        byte[] temp = new byte[1024];
        try {
            int len;
            while ((len = bis.read(temp)) > 0) os.write(temp, 0, len);
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String readFileToString(String filePath) {
        // A null, empty or missing path gives null without opening anything.
        if (filePath == null || "".equals(filePath)) return null;
        File file = new File(filePath);
        if (!file.exists()) return null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            return readStreamToString(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean writeBytesToFile(byte[] bytes, String filePath) {
        FileOutputStream outputStream = null;
        try {
            File file = FileUtils.getOrCreateFile(filePath);
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            // Closing inside the try means the catch closes the stream again only when an earlier
            // step threw.
            outputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return false;
    }
}
