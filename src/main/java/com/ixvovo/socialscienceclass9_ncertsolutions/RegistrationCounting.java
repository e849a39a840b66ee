/*
 * Fetches a device messaging token, reports it to a remote server together with the current device
 * time, and subscribes the token to a topic. onHandleIntent runs this sequence on the service's
 * worker thread, so the blocking token and network calls stay off the UI thread. remoteData builds
 * the request URL, executeHttpGet returns the response body or null, and a recognised status in
 * the JSON reply clears a boolean flag in the private preferences. A failed token fetch leaves the
 * token null, but reporting and subscribing still run with it.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@Obfuscate
public class RegistrationCounting extends IntentService {

    /**
     * Assigned at the start of onHandleIntent and read by remoteData, so it is null until the
     * first intent is handled.
     */
    SharedPreferences settings;

    /**
     * Holds the body of the most recent request; each call to remoteData overwrites it.
     */
    private String jsonStr = null;

    /**
     * IntentService requires a name for its worker thread; here it is a string looked up by index.
     */
    public RegistrationCounting() {
        super(Deobfuscator.getString(8));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Must run before remoteData, which edits these preferences after a successful reply.
        settings = getSharedPreferences(Deobfuscator.getString(9), Context.MODE_PRIVATE);

        InstanceID instanceID = InstanceID.getInstance(this);
        String token = null;
        try {
            // getToken blocks on the network. On IOException the token stays null and the rest of
            // the method still runs.
            token = instanceID.getToken(getString(R.string.gcm_defaultSender_Id), Deobfuscator.getString(10), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // String.valueOf logs the text "null" when the token fetch failed.
        Log.e(Deobfuscator.getString(11), String.valueOf(token));
        String deviceTime = getTime();
        // The first argument is a fixed looked-up string passed as packageName, not the app's
        // runtime package name.
        remoteData(Deobfuscator.getString(12), token, deviceTime);

        // Subscribe to topic channels
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        try {
            // Runs after the report whatever its outcome; a failed subscribe is only printed.
            pubSub.subscribe(token, Deobfuscator.getString(13), null);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Formats the current local time with a looked-up pattern. A new SimpleDateFormat is made on
     * each call, using the default locale.
     */
    private String getTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat(Deobfuscator.getString(14));
        String formattedDate = df.format(c.getTime());

        Log.e(Deobfuscator.getString(15), formattedDate);
        return formattedDate;
    }

    private void remoteData(String packageName, String id, String time) {


        try {

            // The parts are joined as they are, with no encoding. If the result is not a valid
            // URI, executeHttpGet catches the error and returns null.
            jsonStr = executeHttpGet(Deobfuscator.getString(16)
                    + packageName + Deobfuscator.getString(17)
                    + id + Deobfuscator.getString(18)
                    + time);

            Log.e(Deobfuscator.getString(19), Deobfuscator.getString(20) + jsonStr);

            // A null body means the request or the URI failed inside executeHttpGet.
            if (jsonStr != null) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // getString throws JSONException when the key is missing, and the catch below
                // handles it. trim removes surrounding whitespace before the comparison.
                String SuccessStatus = jsonObj.getString(Deobfuscator.getString(21)).trim();

                if (SuccessStatus.equals(Deobfuscator.getString(22))) {
                    SharedPreferences.Editor editor = settings.edit();
                    // The flag is written only on a matching status; commit writes synchronously
                    // on this worker thread.
                    editor.putBoolean(Deobfuscator.getString(23), false);
                    editor.commit();
                } else {
                    Log.e(Deobfuscator.getString(24),
                            Deobfuscator.getString(25));
                }
            } else {
                Log.e(Deobfuscator.getString(28), Deobfuscator.getString(29));

            }

        } catch (JSONException e) {
            // Malformed JSON or a missing key leaves the preferences unchanged.
            e.printStackTrace();
        }


    }

    private String executeHttpGet(String url) {

        // Allowing everything on the calling thread's StrictMode policy stops the network call
        // below from being flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            HttpClient client = new DefaultHttpClient();
            client.getParams().setParameter(Deobfuscator.getString(30), Deobfuscator.getString(31));
            HttpGet request = new HttpGet();
            request.setURI(new URI(url));
            HttpResponse response = client.execute(request);
            // try-with-resources closes the reader and, with it, the response content stream.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()))) {
                StringBuffer sb = new StringBuffer();
                // This start value is overwritten by the first readLine before it is used.
                String line = Deobfuscator.getString(32);
                String NL = System.getProperty(Deobfuscator.getString(33));
                // readLine strips line endings, so each line gets the system separator appended. A
                // non-empty body therefore always ends with one, and an empty body gives "".
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Any failure (URI syntax, I/O, missing entity) is logged, and control falls through
            // to return null.
            Log.e(Deobfuscator.getString(34), Deobfuscator.getString(35) + e);
        }

        return null;
    }


}
