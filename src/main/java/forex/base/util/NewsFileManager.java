/*
 * Manages a single news.csv file in the app's external files directory. The path is resolved from
 * a weakly held context on first use and cached, so later calls work even after that context is
 * gone. getNewsFile deletes any existing file and hands back the path for fresh content.
 * readNewsAsync reads the file on a new thread and passes its text to a callback.
 */
package forex.base.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public class NewsFileManager {

    private String newsPath;
    private WeakReference<Context> contextRef;

    public NewsFileManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private String getNewsPath() throws NullPointerException {
        // Throws if the context was collected before the path was first resolved.
        if (newsPath == null) {
            if (contextRef.get() == null) {
                throw new NullPointerException("No context reference");
            }
            newsPath = contextRef.get().getExternalFilesDir(null) + File.separator + "news.csv";
        }

        return newsPath;
    }

    public File getNewsFile() {
        File file = new File(getNewsPath());
        // Each call deletes the existing file, so its old content is gone before the caller writes
        // anything; a failed delete is only logged.
        deleteOldFile(file);
        return file;
    }

    private void deleteOldFile(File file) {
        if (file.exists()) {
            if (!file.delete()) {
                Log.e("lError", "Can't delete file with old news");
            }
        }
    }

    public void readNewsAsync(final NewsCallback callback) {
        // The callback runs on this background thread, not the main thread, and receives "" when
        // the file is missing or reading fails; a path that can't be resolved ends the thread
        // before any callback.
        new Thread(() -> {
            String newsString = "";
            File file = new File(getNewsPath());
            if (file.exists()) {

                try {
                    StringBuilder rawNewsBuilder = new StringBuilder();
                    FileInputStream stream = new FileInputStream(file);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                    String newLine = bufferedReader.readLine();

                    while (newLine != null) {
                        // Lines are joined without separators, so "a,b" followed by "c,d" becomes
                        // "a,bc,d".
                        rawNewsBuilder.append(newLine);
                        newLine = bufferedReader.readLine();
                    }

                    stream.close();
                    newsString = rawNewsBuilder.toString();
                } catch (FileNotFoundException e) {
                    Log.e("lError", "No such file: " + e.getLocalizedMessage());
                } catch (IOException e) {
                    Log.e("lError", "IOException: " + e.getLocalizedMessage());
                }
            } else {
                Log.e("lError", "There is no news file");
            }
            callback.onNewsLoaded(newsString);
        }).start();
    }

    public interface NewsCallback {
        void onNewsLoaded(String news);
    }
}
