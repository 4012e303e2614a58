/*
 * Receives a shared file through the intent's data URI, reads its display name and contents, and
 * posts both to the server's import endpoint. The result always ends in StartActivity, which gets
 * gpxResult and gpxMessage as extras. When the registration check fails, or the file read throws,
 * StartActivity is opened at once. Otherwise saveData opens it from the main thread after the
 * server answers.
 */
package nl.vv.fietsknoop;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.MenuItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;


public class GpxActivity extends BaseActivity {

    /**
     * A value of 0 means no failure yet. Each path that reaches the server sets it to 1, and the
     * message then carries the text to show.
     */
    private int gpxResult = 0;
    private String gpxMessage = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link);

        // variables
        Uri uri;
        String name, data;
        // This stays true unless the import starts. In that case saveData calls toStart itself
        // later, so it must not run twice.
        Boolean toStart = true;

        super.setupScreen(R.layout.activity_link, "Fietsknoop", true);

        // Import only runs when getRegistrationReclamevrij returns true. Otherwise StartActivity
        // gets result 1 with the messNoPlus text.
        if (getRegistrationReclamevrij()) {
            uri = getIntent().getData();
            name = loadName(getContentResolver(), uri);
            data = loadData(uri);
            // gpxResult still being 0 here means loadData finished without an IOException.
            if (gpxResult == 0) {
                toStart = false;
                saveData(name, data);
            }
        } else {
            gpxResult = 1;
            gpxMessage = messNoPlus();
        }

        if (toStart) toStart();
    }
    
    /* *****************
    TO START
    ***************** */

    public void toStart() {
        // The outcome is passed to StartActivity, and this activity finishes so it is removed from
        // the back stack.
        Intent i = new Intent(getApplicationContext(), StartActivity.class);
        i.putExtra("gpxResult", gpxResult);
        i.putExtra("gpxMessage", gpxMessage);
        startActivity(i);
        finish();
    }

    /* *****************
    LOAD GPX NAME AND DATA
    ***************** */

    public static String loadName(ContentResolver resolver, Uri uri) {
        String name = null;
        // The name comes from the first row's DISPLAY_NAME. The result is null if that column is
        // absent.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        cursor.moveToFirst();
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        if (nameIndex >= 0) {
            name = cursor.getString(nameIndex);
        }
        cursor.close();
        return name;
    }

    public String loadData(Uri uri) {
        ContentResolver resolver = getContentResolver();
        StringBuilder sb = new StringBuilder();
        try (InputStream is = resolver.openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line = "";
            // readLine strips line terminators, so the lines are joined with no separators in the
            // uploaded data.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // Error while reading...
            Log.e("MVV GpxActivity", "Data... error importing " + e.getMessage());
            // A read failure sets result 1 and returns whatever was read before the error.
            gpxResult = 1;
            gpxMessage = plainErrorUnknown();
        }
        return sb.toString();
    }

    /* *****************
    SAVE GPX DATA
    ***************** */

    private void saveData(final String naam, final String data) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            // These values live on the Runnable so the nested main-thread Runnable can write to
            // them.
            JSONObject json;
            int code = 0;
            String mess = "";
            @Override
            public void run() {
                String n;
                String d;
                try {
                    // The name and data are URL-encoded for the form body. If encoding fails,
                    // StartActivity is opened with the unknown-error message.
                    n = URLEncoder.encode(naam, "UTF-8");
                    d = URLEncoder.encode(data, "UTF-8");
                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            gpxResult = 1;
                            gpxMessage = plainErrorUnknown();
                            toStart();
                        }
                    });
                    return;
                }
                String url = baseGetUrl("activiteit-importeren", "");
                String params;
                params = "naam=" + n + "&data=" + d;
                json = new JSONParser().getJSONObjectFromUrlPost(url, params);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply, or one missing the code or mess fields, produces the
                        // no-server message.
                        if (json == null) {
                            gpxResult = 1;
                            gpxMessage = buttonNoServer();
                            toStart();
                            return;
                        }
                        try {
                            code = json.getInt("code");
                            mess = json.getString("mess");
                        } catch (JSONException e) {
                            gpxResult = 1;
                            gpxMessage = buttonNoServer();
                            toStart();
                            return;
                        }
                        // A code of 0 counts as failure. Any other code passes the server's mess
                        // text through. Both set gpxResult to 1.
                        if (code == 0) {
                            gpxResult = 1;
                            gpxMessage = buttonNoServer();
                            toStart();
                        } else {
                            gpxResult = 1;
                            gpxMessage = mess;
                            toStart();
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }

}
