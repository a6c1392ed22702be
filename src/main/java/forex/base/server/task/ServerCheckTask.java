package forex.base.server.task;

import android.os.AsyncTask;

import forex.base.server.AppInfo;

/**
 * Checks the price server the tasks last used (their shared client): true when it does not answer.
 */
public class ServerCheckTask extends AsyncTask<Void, Integer, Boolean> {

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Any exception, such as a failed connection, also reports the server as not
            // answering.
            return !ApiAsyncTask.api.fetchMarketState(AppInfo.token).execute().isSuccessful();
        } catch (Exception e) {
            return true;
        }
    }
}
