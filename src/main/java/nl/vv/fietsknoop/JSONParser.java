/*
 * Posts form-encoded text to a URL, reads the whole response as one string and parses it as a JSON
 * array or object. getJson does the HTTP work and returns null on any failure. The two parse
 * methods turn that failure, or unparsable text, into a null result, so callers must check for
 * null.
 */
package nl.vv.fietsknoop;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {


  /**
   * Sends an empty body, so nothing is written and only the response is read.
   */
  public JSONArray getJSONFromUrl(String urlString) {       // altijd POST
    return getJSONArrayFromUrlPost(urlString, "");
  }


  // METHOD POST met JSONArray als terug ontvangen object
  public JSONArray getJSONArrayFromUrlPost(String urlString, String valuesString) {

    JSONArray jArray = null;
    try {
      jArray = new JSONArray(getJson(urlString, valuesString));
    }
    catch (JSONException e) { }

    catch (NullPointerException e) { }

    return jArray;
  }


  // METHOD POST met JSONObject als terug ontvangen object
  public JSONObject getJSONObjectFromUrlPost(String urlString, String valuesString) {

    JSONObject jObj = null;
    try {
      jObj = new JSONObject(getJson(urlString, valuesString));
    }
    catch (JSONException e) { }

    catch (NullPointerException e) { }

    return jObj;
  }


  private String getJson(String urlString, String valuesString) {
    String jString = null;
    Log.d("MvV JSONPARSER", "REQUEST " + urlString + " VALUES " + valuesString);
    try {
      // A malformed URL is caught by the outer catch and leaves the result null.
      URL url = new URL(urlString);
      HttpURLConnection urlConnection = null;

      try {
        urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // A null valuesString throws here and ends as a null result.
        urlConnection.setRequestProperty( "Content-Length", "" + Integer.toString(valuesString.getBytes().length));
        urlConnection.setRequestProperty("Content-Language", "en-US");
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(true);
        if (valuesString.length() > 0) { // Send request
          DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
          wr.writeBytes(valuesString);
          wr.flush();
          wr.close();
        }
        // Get Response
        InputStream inStream = urlConnection.getInputStream();
        BufferedReader rd = new BufferedReader(new InputStreamReader(inStream));
        String line;
        StringBuilder response = new StringBuilder();
        // Line breaks are replaced by a carriage return after each line, which JSON accepts as
        // whitespace.
        while((line = rd.readLine()) != null) {
          response.append(line);
          response.append('\r');
        }
        rd.close();
        jString = response.toString();
      }
      catch (OutOfMemoryError e) {
      }
      catch (Exception e) {
      }
      finally {
        // Disconnect runs whether or not the read succeeded. OutOfMemoryError needs its own catch
        // above because it is not an Exception.
        if (urlConnection != null) { urlConnection.disconnect();  }
      }
    }
    catch(Exception e) {
    }
    Log.d("MvV JSONPARSER", "RESULT  " + jString);
    return jString;
  }
}
