/*
 * Bundles the app's shared helpers. Small settings are kept as comma-separated text in private
 * files: each has a getter that fills a fixed-length array of defaults and a setter that rewrites
 * the whole file, alongside generic string and JSON file storage. getLanguage reads a language
 * number 0–3, or derives and stores one when no file exists; callers pass it as taal to the
 * localized list and text methods, which fall back to Dutch for any other number. Pairs of get/set
 * methods convert between a value stored in settings and its position in a displayed list. The
 * remaining methods estimate ride time from stored speeds, compute distance and bearing from
 * coordinates, download an image in the background and turn text into label slugs, with no state
 * kept outside the files.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Declares no fields, so results depend only on the arguments and on the files in the given
 * context's private storage, and any instance behaves like any other.
 */
public class Interface {

    /**
     * Each color getter parses its hex literal again on every call and returns a packed ARGB int;
     * Color.parseColor makes six-digit literals fully opaque.
     */
    public int getColorWhite() {
        return Color.parseColor("#ffffff");
    }
    public int getColorBlue() {
        return Color.parseColor("#66CCFF");
    }
    /**
     * The eight-digit literal carries an alpha pair in front of the color digits, so this color is
     * drawn partly transparent, unlike the six-digit ones in this group.
     */
    public int getColorBlueGreyTr() {
        return Color.parseColor("#cc88DDFF");
    }
    public int getColorBlueNormal() {
        return Color.parseColor("#3333FF");
    }
    public int getColorGreen() {
        return Color.parseColor("#00B300"); }
    public int getColorGreenDark() {
        return Color.parseColor("#006600");
    }
    public int getColorRed() {
        return Color.parseColor("#FF0000");
    }
    public int getColorOrange() {
        return Color.parseColor("#FF8C00");
    }
    public int getColorOrangeLight() {
        return Color.parseColor("#FFB422");
    }
    public int getColorBrown() {
        return Color.parseColor("#643200");
    }
    public int getColorPluspuntIndex() {
        return Color.parseColor("#2090F1");
    }

/* Functies returnen [taal] 0 = NL, 1 = EN, 2 = DE, 3 = FR */
    public int getLanguage(Context context) {
        // Starts at 0, so any stored text or device language not matched by the switches below
        // ends up as 0.
        int taal = 0; // 0 = Nederlands
        // Set only once the file has been read, separating "a language is stored" from "nothing
        // stored yet" so the device-locale fallback runs only while the file cannot be read.
        Boolean opgevangen = false;
        String strLanguage = "0";
        try {
            // openFileInput throws FileNotFoundException, an IOException, when the file does not
            // exist yet; the empty catch then leaves opgevangen false and the locale branch runs.
            FileInputStream inputStream = context.openFileInput("language.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            // readLine strips line ends, so several lines would be glued together without a
            // separator; the stored value is expected on one line.
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            String[] waarden = str_builder.toString().split(",");
            // split never yields an empty array here: an empty file gives one empty string, so
            // opgevangen still becomes true with strLanguage "", which matches no case and returns
            // 0.
            if (waarden.length > 0) {
                strLanguage = waarden[0];
                opgevangen = true;
            }
        } catch (IOException e) {  }
        if (opgevangen) {
            // Only the texts "1", "2" and "3" change taal; "0" or anything else keeps the initial
            // 0.
            switch (strLanguage) {
                case "1": taal = 1; break;
                case "2": taal = 2; break;
                case "3": taal = 3; break;
            }
        } else {
            // getLanguage() on a Locale gives a lower-case language code such as "en"; device
            // languages other than the three handled here keep 0.
            String lang = Locale.getDefault().getLanguage();
            switch (lang) {
                case "en": taal = 1; break;
                case "de": taal = 2; break;
                case "fr": taal = 3; break;
            }
            // Storing the derived value means later calls read the file and stop following changes
            // of the device locale; if this write fails, the next call derives it again.
            setLanguage(context, taal);
        }
        return taal;
    }
    /**
     * Writes the number as plain text and replaces the whole file, because openFileOutput without
     * MODE_APPEND truncates it; an IOException is swallowed, so a failed write is silent.
     */
    public void setLanguage(Context context, int taal) {
        String strLanguage = String.valueOf(taal);
        try {
            // MODE_PRIVATE is the static Context constant reached through the instance; the file
            // lives in the app's private files directory.
            FileOutputStream outputStream = context.openFileOutput("language.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(strLanguage.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    /**
     * Returns a one-element array with the first comma field of the stored text, or "" when the
     * file is missing or a read fails.
     */
    public String[] getRegistreerAccount(Context context) {
        String[] result = new String[1];
        result[0] = "";
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("registreer.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            // An empty file gives one empty field, so result[0] stays "". Anything after a comma
            // is dropped, so a stored value containing a comma comes back cut at that comma.
            if (arrArguments.length > 0) result[0] = arrArguments[0];
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Writes the text unchanged in the platform default charset, the same charset the reader
     * decodes with. A null argument throws NullPointerException from getBytes, which the
     * IOException catch does not handle.
     */
    public void setRegistreerAccount(Context context, String str_email) {
        try {
            FileOutputStream outputStream = context.openFileOutput("registreer.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_email.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    /**
     * Same layout as getRegistreerAccount over its own file: one field, "" by default, cut at the
     * first comma.
     */
    public String[] getWachtwoordAccount(Context context) {
        String[] result = new String[1];
        result[0] = "";
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("wachtwoord.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Overwrites the file with the given text; getWachtwoordAccount returns it up to the first
     * comma. A null argument throws NullPointerException, which is not caught.
     */
    public void setWachtwoordAccount(Context context, String str_wachtwoord) {
        try {
            FileOutputStream outputStream = context.openFileOutput("wachtwoord.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_wachtwoord.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String[] getScherm(Context context) {
        // Ten positional fields; defaults stay in place for every position the file does not
        // supply. getRouteduur parses positions 2 and 4 as speeds in km per hour.
        String[] result = {"1", "1", "15", "0", "5"
                        , "0"  , "0"  , "1"   , "1"
                        , "1"  };
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("scherm.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            // split drops trailing empty strings, so a stored "a,b,," gives two fields and
            // positions 2–9 keep their defaults; an empty file gives one empty field and so
            // overwrites result[0] with "".
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
            if (arrArguments.length > 1) result[1] = arrArguments[1];
            if (arrArguments.length > 2) result[2] = arrArguments[2];
            if (arrArguments.length > 3) result[3] = arrArguments[3];
            if (arrArguments.length > 4) result[4] = arrArguments[4];
            if (arrArguments.length > 5) result[5] = arrArguments[5];
            if (arrArguments.length > 6) result[6] = arrArguments[6];
            if (arrArguments.length > 7) result[7] = arrArguments[7];
            if (arrArguments.length > 8) result[8] = arrArguments[8];
            // Fields beyond the tenth are read but never copied, so extra values in the file are
            // ignored.
            if (arrArguments.length > 9) result[9] = arrArguments[9];
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Joins the ten arguments in parameter order, which is the position order getScherm reads
     * back; an argument containing a comma shifts every later field by one, and a null argument is
     * written as the text "null".
     */
    public void setScherm(Context context, String strInstructie, String strKaartlaag, String strKnooppnrs, String strAutoroute
                                         , String strSnelheid  , String strGps      , String strGpsfix     , String strGevzijbalk
                                         , String strLabel     , String strPluspunt) {

        // strKnooppnrs lands at position 2 and strSnelheid at position 4, the two positions
        // getRouteduur parses as speeds, so the order of this concatenation must stay in step with
        // both readers.
        String str_data = strInstructie + "," + strKaartlaag + "," + strKnooppnrs + "," + strAutoroute + "," + strSnelheid
                + "," + strGps + "," + strGpsfix + "," + strGevzijbalk
                + "," + strLabel + "," + strPluspunt;
        try {
            FileOutputStream outputStream = context.openFileOutput("scherm.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String[] getStartscherm(Context context) {
        // Two fields with defaults "0" and "1"; the setter writes integers, so callers parse these
        // strings back to numbers.
        String[] result = {"0", "1"};
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("startscherm.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
            if (arrArguments.length > 1) result[1] = arrArguments[1];
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Stores intMenu first and intZijPage second, the order getStartscherm puts them in result[0]
     * and result[1].
     */
    public void setStartscherm(Context context, int intMenu, int intZijPage) {
            String str_data = String.valueOf(intMenu) + "," + String.valueOf(intZijPage);
        try {
            FileOutputStream outputStream = context.openFileOutput("startscherm.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String[] getOffline(Context context) {
        // A single field defaulting to "0". An existing but empty file returns "" instead, since
        // splitting "" yields one empty field that replaces the default.
        String[] result = {"0"};
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("offline.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Stores the text verbatim, replacing the file; a value with a comma comes back only up to
     * that comma.
     */
    public void setOffline(Context context, String offline) {
        try {
            FileOutputStream outputStream = context.openFileOutput("offline.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(offline.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String[] getPauze(Context context) {
        // Thirteen positional fields; positions 4 and 10 default to "-1" and all others to "0".
        // Values are returned as strings, so callers must parse them.
        String[] result = {"0", "0", "0", "0", "-1", "0", "0", "0", "0", "0", "-1", "0", "0"};
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("pauze.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            // The split rules described for getScherm apply: trailing empty fields keep their
            // defaults, an empty file blanks position 0, and fields beyond the thirteenth are
            // ignored.
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
            if (arrArguments.length > 1) result[1] = arrArguments[1];
            if (arrArguments.length > 2) result[2] = arrArguments[2];
            if (arrArguments.length > 3) result[3] = arrArguments[3];
            if (arrArguments.length > 4) result[4] = arrArguments[4];
            if (arrArguments.length > 5) result[5] = arrArguments[5];
            if (arrArguments.length > 6) result[6] = arrArguments[6];
            if (arrArguments.length > 7) result[7] = arrArguments[7];
            if (arrArguments.length > 8) result[8] = arrArguments[8];
            if (arrArguments.length > 9) result[9] = arrArguments[9];
            if (arrArguments.length > 10) result[10] = arrArguments[10];
            if (arrArguments.length > 11) result[11] = arrArguments[11];
            if (arrArguments.length > 12) result[12] = arrArguments[12];
        } catch (IOException e) {  }
        return result;
    }

    /**
     * Writes thirteen fields in parameter order, matching getPauze positions 0–12. The boxed
     * parameters are concatenated directly, so a null among them is stored as the text "null" and
     * comes back as that text; doubles go through Double.toString, so a rating of 4 is written as
     * "4.0".
     */
    public void setPauze(Context context, Integer afgebroken, int pause, int pauzetijd, int pauzeafstand, int soort
                             , double waardering, Double aankomsttijd, Long status, Integer soort2
                             , Integer soort3, int zoomniveau, double centrumlat, double centrumlon) {
        String str_Data = afgebroken + "," + String.valueOf(pause) + "," + String.valueOf(pauzetijd)
                + "," + String.valueOf(pauzeafstand) + "," + String.valueOf(soort) + "," + String.valueOf(waardering)
                + "," + aankomsttijd + "," + status + "," + soort2
                + "," + soort3 + "," + String.valueOf(zoomniveau) + "," + String.valueOf(centrumlat) + "," + String.valueOf(centrumlon);
        try {
            FileOutputStream outputStream = context.openFileOutput("pauze.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_Data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String[] getGPS(Context context) {
        // Twelve positional fields; position 1 defaults to "" and every other position to a short
        // numeric string.
        String[] result = {"2", "", "1", "1", "1", "1", "0", "3", "1", "1", "1", "0"};
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("gps.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            // Unlike most getters here, an empty file is skipped entirely, so position 0 keeps its
            // default rather than becoming "".
            if (str_buffer.length() > 0) {
                String[] arrArguments = str_buffer.split(",");
                if (arrArguments.length > 0) result[0] = arrArguments[0];
                if (arrArguments.length > 1) result[1] = arrArguments[1];
                if (arrArguments.length > 2) result[2] = arrArguments[2];
                if (arrArguments.length > 3) result[3] = arrArguments[3];
                if (arrArguments.length > 4) result[4] = arrArguments[4];
                if (arrArguments.length > 5) result[5] = arrArguments[5];
                if (arrArguments.length > 6) result[6] = arrArguments[6];
                if (arrArguments.length > 7) result[7] = arrArguments[7];
                if (arrArguments.length > 8) result[8] = arrArguments[8];
                if (arrArguments.length > 9) result[9] = arrArguments[9];
                if (arrArguments.length > 10) result[10] = arrArguments[10];
                if (arrArguments.length > 11) result[11] = arrArguments[11];
            }
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Writes the twelve strings in parameter order, matching getGPS positions 0–11; null arguments
     * become "null" and a comma inside an argument shifts every later field.
     */
    public void setGPS(Context context, String gps, String strGps, String origin, String route
                             , String bewandelmarkeren, String degrootte, String gpsgpx, String apmeerdere
                             , String gpswipe, String tekens, String rijden6uur, String optie12) {
        String str_data = gps + "," + strGps + "," + origin + "," + route
                +"," + bewandelmarkeren + "," + degrootte + "," + gpsgpx + "," + apmeerdere
                +"," + gpswipe + "," + tekens + "," + rijden6uur + "," + optie12;
        try {
            FileOutputStream outputStream = context.openFileOutput("gps.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    /* Functies returnen [lat, lon] */
    public String[] getPosition(Context context) {
        // Defaults are strings, so callers parse them as doubles just like values read from the
        // file.
        String[] result = {"52", "5.5"};
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("position.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
            if (arrArguments.length > 1) result[1] = arrArguments[1];
        } catch (IOException e) {  }
        return result;
    }
    /**
     * String.valueOf(double) always writes a dot as decimal separator whatever the locale, so the
     * comma remains usable as the field delimiter; 52.1 and 5.25 are stored as "52.1,5.25".
     */
    public void setPosition(Context context, double lat, double lon) {
        String str_data = String.valueOf(lat) + "," + String.valueOf(lon);
        try {
            FileOutputStream outputStream = context.openFileOutput("position.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }
    public String[] getLocation(Context context) {
        // Returns [name, lat, lon]; the name defaults to "" and the coordinates to the strings
        // below.
        String[] result = new String[3];
        result[0] = "";
        result[1] = "52"; // Midden Nederland
        result[2] = "5.5";
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("location.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
            if (arrArguments.length > 1) result[1] = arrArguments[1];
            if (arrArguments.length > 2) result[2] = arrArguments[2];
            // With more than three fields the last two become lat and lon, so a name that still
            // splits into pieces does not push the coordinates out; "A,B,52.1,5.2" gives name "A",
            // lat "52.1", lon "5.2", and the piece "B" is lost.
            if (arrArguments.length > 3) { result[1] = arrArguments[arrArguments.length - 2]; result[2] = arrArguments[arrArguments.length - 1]; }
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Commas and double quotes in the name are replaced by spaces so it stays one field; lat and
     * lon are written as given, so they must not contain commas. A null location throws
     * NullPointerException from replace.
     */
    public void setLocation(Context context, String location, String lat, String lon) {
        String str_data = location.replace(",", " ").replace("\"", " ") + "," + lat + "," + lon;
        try {
            FileOutputStream outputStream = context.openFileOutput("location.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    /**
     * Parses the whole file as one JSON array and returns it.
     */
    public JSONArray getJsonStorage(Context context, String filenaam) {
        JSONArray jArray = new JSONArray();
        // A missing or empty file makes getStringStorage return "", which the JSONArray
        // constructor rejects with JSONException; a file holding a JSON object instead of an array
        // is rejected the same way, so both give the empty array created above.
        try { jArray = new JSONArray(getStringStorage(context, filenaam)); }
        catch (JSONException e) { /* Geef een lege JSONArray terug. */ }
        return jArray;
    }
    /**
     * Serializes with JSONArray.toString() and stores it as UTF-8 via setStringStorage; a null
     * array throws NullPointerException inside the try, which is caught, so nothing is written and
     * the old file stays as it was.
     */
    public void setJsonStorage(Context context, String filenaam, JSONArray jArrayData) {
        try { setStringStorage(context, filenaam, jArrayData.toString()); }
        catch (NullPointerException e) { }
    }
    /**
     * Reads the named private file as UTF-8 and joins its lines without separators, so line breaks
     * in stored text are lost; JSON text still parses because newlines between tokens carry no
     * meaning and org.json escapes newlines inside strings. Returns "" when the file is missing or
     * a read fails.
     */
    public String getStringStorage(Context context, String filenaam) {
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput(filenaam);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
        } catch (IOException e) {  }
        return str_buffer;
    }
    /**
     * Replaces the file's content with strData encoded as UTF-8; an empty string leaves an empty
     * file rather than removing it. A null strData makes append write the text "null", since
     * Writer.append treats null that way.
     */
    public void setStringStorage(Context context, String filenaam, String strData) {
        try {
            FileOutputStream outputStream = context.openFileOutput(filenaam, context.MODE_PRIVATE);
            OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
            writer.append(strData);
            // Closing the writer flushes its buffer into the stream; without it, text still held
            // in the writer's buffer would never reach the file.
            writer.close();
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String[] getRegistration(Context context) {
        // Seven positional fields; position 0 defaults to "0" and the rest to "".
        String[] result = {"0", "", "", "", "", "", ""};
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("registration.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            String[] arrArguments = str_buffer.split(",");
            if (arrArguments.length > 0) result[0] = arrArguments[0];
            if (arrArguments.length > 1) result[1] = arrArguments[1];
            if (arrArguments.length > 2) result[2] = arrArguments[2];
            if (arrArguments.length > 3) result[3] = arrArguments[3];
            if (arrArguments.length > 4) result[4] = arrArguments[4];
            if (arrArguments.length > 5) result[5] = arrArguments[5];
            if (arrArguments.length > 6) result[6] = arrArguments[6];
            // Empty date fields at positions 4 and 5 get a placeholder date of ten characters,
            // which getDateNl can format. This runs only after a successful read; when the file is
            // missing both positions stay "".
            if (result[4].equals("")) result[4] = "1900-01-01";
            if (result[5].equals("")) result[5] = "1900-01-01";
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Writes seven fields in parameter order, the order getRegistration reads them; a comma inside
     * any value, such as a name, shifts every later field.
     */
    public void setRegistration(Context context, String userid, String email, String voornaam
            , String achternaam, String geboortedatum, String registratiedatum, String geborentevinden) {
        String str_data = userid + "," + email + "," + voornaam
                + "," + achternaam + "," + geboortedatum + "," + registratiedatum + "," + geborentevinden;
        try {
            FileOutputStream outputStream = context.openFileOutput("registration.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    public String getDefaults(Context context) {
        // Returns the raw comma-separated text rather than an array; the literal is the full
        // eleven-value default used when the file is missing or too short.
        String result = "1,1,1,1,1,0,0,0,0,0,0";
        String str_buffer = "";
        try {
            FileInputStream inputStream = context.openFileInput("config.fietsknoop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder str_builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                str_builder.append(line);
            }
            reader.close();
            inputStream.close();
            str_buffer = str_builder.toString();
            // A file with a single field, or an empty one, is ignored and the full default is
            // returned; two or more fields replace the default.
            if (str_buffer.split(",").length > 1) result = str_buffer;
            // Vul kortere config-bestanden aan tot 11 waarden
            if (str_buffer.split(",").length == 2) result = str_buffer + ",1,1,1,0,0,0,0,0,0";
            if (str_buffer.split(",").length == 3) result = str_buffer + ",1,1,0,0,0,0,0,0";
            if (str_buffer.split(",").length == 4) result = str_buffer + ",1,0,0,0,0,0,0";
            if (str_buffer.split(",").length == 5) result = str_buffer + ",0,0,0,0,0,0";
            if (str_buffer.split(",").length == 6) result = str_buffer + ",0,0,0,0,0";
            if (str_buffer.split(",").length == 7) result = str_buffer + ",0,0,0,0";
            if (str_buffer.split(",").length == 8) result = str_buffer + ",0,0,0";
            if (str_buffer.split(",").length == 9) result = str_buffer + ",0,0";
            // A file with eleven or more fields is returned as read, any extra fields included.
            if (str_buffer.split(",").length == 10) result = str_buffer + ",0";
        } catch (IOException e) {  }
        return result;
    }
    /**
     * Writes eleven fields in parameter order, which fixes what each position in the getDefaults
     * result means; commas inside an argument shift later positions.
     */
    public void setDefaults(Context context, String languageCode, String kaartlaag, String actieveFietsknoop
            , String instructie
            , String pagina, String terugverwijzing, String rijden6uur, String degrootte
            , String zoomfiets, String labels, String blokO) {
        String str_data = languageCode + "," + kaartlaag + "," + actieveFietsknoop
            + "," + instructie
            + "," + pagina + "," + terugverwijzing + "," + rijden6uur + "," + degrootte
            + "," + zoomfiets + "," + labels + "," + blokO;
        try {
            FileOutputStream outputStream = context.openFileOutput("config.fietsknoop", context.MODE_PRIVATE);
            outputStream.write(str_data.getBytes());
            outputStream.close();
        } catch (IOException e) {  }
    }

    /**
     * Empties the two recording files by overwriting them with ""; the files stay present and
     * later reads through getStringStorage return "". Writes a log line at error level.
     */
    public void cleanupOpnemen(Context context) {
        setStringStorage(context, "opnemenlog.fietsknoop","");
        setStringStorage(context, "opnementmp.fietsknoop","");
        Log.e("OPNEMENMVV", "clean up opnemen");
    }
    /**
     * Base64-encodes the input's bytes in the platform default charset, then URL-encodes the
     * result as UTF-8. Base64.DEFAULT wraps long output and ends with a newline, so the result
     * contains %0A, and '+', '/' and '=' become %2B, %2F and %3D; "ab" encodes to "YWI=" plus a
     * newline and is returned as "YWI%3D%0A". A null input throws NullPointerException.
     */
    public String b64encode(String strInput) {
        String result = "";
        try {
            result = URLEncoder.encode(Base64.encodeToString(strInput.getBytes(), Base64.DEFAULT), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String[] getMenuTitles(int taal) {
        // Fourteen titles whose positions are the same in every language, so a caller's index
        // picks the same menu item whatever taal is.
        String[] str_Titles = new String[14];
        switch(taal) {
            case 1: /* Engels */
                str_Titles[0] = "GPX routes";
                str_Titles[1] = "Mates";
                str_Titles[2] = "Labels";
                str_Titles[3] = "Friends";
                str_Titles[4] = "Trips [+]";
                str_Titles[5] = "Activities [+]";
                str_Titles[6] = "Info pins [+]";
                str_Titles[7] = "Plus nodes [+]";
                str_Titles[8] = "Radar";
                str_Titles[9] = "Settings";
                str_Titles[10] = "Fietsknoop[+]Plus";
                str_Titles[11] = "Introduction";
                str_Titles[12] = "Manual";
                str_Titles[13] = "Contact and Info";
                break;
            case 2: /* Duits */
                str_Titles[0] = "GPX-Routen";
                str_Titles[1] = "Gefährt:in";
                str_Titles[2] = "Labels";
                str_Titles[3] = "Freunde";
                str_Titles[4] = "Trips [+]";
                str_Titles[5] = "Aktivitäten [+]";
                str_Titles[6] = "Info-Pins [+]";
                str_Titles[7] = "Pluspunkte [+]";
                str_Titles[8] = "Radar";
                str_Titles[9] = "Einstellungen";
                str_Titles[10] = "Fietsknoop[+]Plus";
                str_Titles[11] = "Einführung";
                str_Titles[12] = "Handbuch";
                str_Titles[13] = "Kontakt und Info";
                break;
            case 3: /* Frans */
                str_Titles[0] = "Itinéraires GPX";
                str_Titles[1] = "Compagnons";
                str_Titles[2] = "Labels";
                str_Titles[3] = "Amis";
                str_Titles[4] = "Trips [+]";
                str_Titles[5] = "Activités [+]";
                str_Titles[6] = "Les repères [+]";
                str_Titles[7] = "Noeuds Plus [+]";
                str_Titles[8] = "Radar";
                str_Titles[9] = "Paramètres";
                str_Titles[10] = "Fietsknoop[+]Plus";
                str_Titles[11] = "Introduction";
                str_Titles[12] = "Manuel";
                str_Titles[13] = "Contact et Info";
                break;
            // Any taal other than 1, 2 or 3, including negative numbers, lands here and gets the
            // Dutch titles.
            default: /* Nederlands */
                str_Titles[0] = "GPX routes";
                str_Titles[1] = "Maatjes";
                str_Titles[2] = "Labels";
                str_Titles[3] = "Vrienden";
                str_Titles[4] = "Trips [+]";
                str_Titles[5] = "Activiteiten [+]";
                str_Titles[6] = "Info pins [+]";
                str_Titles[7] = "Pluspunten [+]";
                str_Titles[8] = "Radar";
                str_Titles[9] = "Instellingen";
                str_Titles[10] ="Fietsknoop[+]Plus";
                str_Titles[11] = "Introductie";
                str_Titles[12] = "Handleiding";
                str_Titles[13] = "Contact en Info";
                break;
        }
        return str_Titles;
    }

    public String[] getHandleidingTekst(int taal) {
        // Sixteen help paragraphs indexed the same way in every language; paragraphs are separated
        // by "\n\n" inside the strings.
        String[] str_tekst = new String[16];
        switch(taal) {
            case 1: /* Engels */
                str_tekst[0] = "Plan your own routes on the map. Click a node on the map to start a route. Click another node and the app will find the shortest route through the intermediate nodes. The map shows the path network and various icons. Click on an icon for more information. On the 'Settings' screen you can set which icons you want to see.\n\nFietsknoop[+]Plus allows you to place your own Plus node on the map to create a route also outside the nodes network. See also the video and the manual on the website.\n\nClick the bin icon to start over.";
                str_tekst[1] = "Saved routes are shown in this list. Click on the route to see it on the map. Do you want to remove a route from the list? Long click on the route (Android) or slide the route to the left (iOS) and remove it.\n\nWith a Fietsknoop account, your routes will automatically be synced on all your devices and on the Fietsknoop website.\n\nWith a Fietsknoop[+]Plus account, you can record your route and find it under 'Trips'.";
                str_tekst[2] = "Search for a route created by other Fietsknoop users. Set your choices and find the routes you want in a list or on the map. Click on the route and you will see it on the map. View the route in detail and add it to your own list if you wish.";
                str_tekst[3] = "Search for a GPX route created by other Fietsknoop users. Set your choices and find the routes you want in a list or on the map. Click on the route and you will see it on the map.";
                str_tekst[4] = "Looking for company for your ride? Don't feel like going alone, or looking for someone to join your club? Fietsknoop allows you to find someone who fits your needs.\n\nNot finding anyone? With Fietsknoop[+]Plus you place your own request.";
                str_tekst[5] = "With a Fietsknoop account you can create your own labels to classify your routes into groups. Create as many labels as you need. You can attach multiple labels to a route using the options menu for the route. This way, you can classify a route into several groups. Click on a label to see all routes with this label. Long click on the label (Android) or slide the label to the left (iOS) and remove it.";
                str_tekst[6] = "With a Fietsknoop account you can find and invite friends. You can see the routes of friends that they only share with friends. If you like such a route, add it to your own list. By clicking on a friend you will see the routes of your friend. No longer friends? Long click on the name of the friend (Android) or slide the name to the left (iOS) and delete it.";
                str_tekst[7] = "See when you took the trip and what notes were added.\n\nView the recording of a pre-saved route, along with the original route.\n\nView the recording of a free route.";
                str_tekst[8] = "With Fietsknoop[+]Plus you import GPX files into Fietsknoop. Importing a GPX file is done via your own dashboard on the Fietsknoop website or by clicking the file on your device.\n\nOn the Fietsknoop website you can plan your own GPX route. With the Fietsknoop navigation you can use the route again.";
                str_tekst[9] = "With Fietsknoop[+]Plus you mark your own favourite places on the Fietsknoop map. This way you can quickly find your favourite places.\n\nClick on the map to add a pin. Click on the pin to edit or delete it. Click on the pin and move it on the map.";
                str_tekst[10] ="With Fietsknoop[+]Plus you create your own Plus nodes. Are there Plus nodes that you would like to use in the same place every time, such as at your home address? Then save these Plus nodes as 'fixed' Plus nodes. Your fixed Plus nodes are stored on your own account and can be used in any new route.\n\nClick on the map where you would like to place a fixed Plus node and give it a name. Click on the Plus node to change or delete it.";
                str_tekst[11] = "The Fietsknoop radar shows all active Fietsknoop users on the map. Your own active position is shown in orange, your friends' positions in blue.";
                str_tekst[12] = "Scan routes directly from the Fietsknoop website into the app. Go to the website, search for your route and hold the camera in front of the QR code at the route. The route will be loaded directly into the app.";
                str_tekst[13] = "Create an account at Fietsknoop. Your saved routes are safely stored on the Fietsknoop server. With your Fietsknoop account you can view and manage your saved routes on multiple devices.";
                str_tekst[14] = "Set your own app preferences. These settings are not tied to your account but only apply to the app on this device.";
                str_tekst[15] = "Contact information, version information and further background information about Fietsknoop.";
                break;
            case 2: /* Duits */
                str_tekst[0] = "Planen Sie Ihre eigenen Routen auf der Karte. Klicken Sie auf einen Knotenpunkt auf der Karte, um eine Route zu starten. Klicken Sie dann auf einen anderen Knotenpunkt und die App ermittelt die kürzeste Route über die Zwischenknotenpunkte. Die Karte zeigt das Wegenetz und verschiedene Icons. Klicken Sie auf ein Symbol, um weitere Informationen zu erhalten. Auf dem Bildschirm 'Einstellungen' können Sie festlegen, welche Symbole Sie sehen möchten.\n\nMit Fietsknoop[+]Plus können Sie Ihren eigenen Pluspunkt auf der Karte platzieren, um eine Route außerhalb des Knotenpunktnetzes zu erstellen. Sehen Sie sich auch das Video und das Handbuch auf der Website an.\n\nKlicken Sie auf das Mülleimer-Symbol, um erneut zu beginnen.";
                str_tekst[1] = "Gespeicherte Routen werden in dieser Liste angezeigt. Klicken Sie auf die Route, um sie auf der Karte zu sehen. Möchten Sie eine Route aus der Liste entfernen? Klicken Sie längere Zeit auf die Route (Android) oder schieben Sie sie nach links (iOS) und löschen Sie sie.\n\nMit einem Account bei Fietsknoop werden Ihre Routen automatisch auf allen Ihren Geräten und auf der Fietsknoop-Website synchronisiert.\n\nMit einem Fietsknoop[+]Plus-Account können Sie Ihre Route aufzeichnen und unter 'Trips' finden.";
                str_tekst[2] = "Suche eine Route, die von anderen Fietsknoop-Benutzern hergestellt wurde. Bestätigen Sie Ihre Auswahl und finden Sie die gewünschten Routen in einer Liste oder auf der Karte. Klicken Sie auf die Route und Sie sehen sie auf der Karte. Sehen Sie sich die Route im Detail an und fügen Sie sie auf Wunsch Ihrer eigenen Liste hinzu.";
                str_tekst[3] = "Suche eine GPX Route, die von anderen Fietsknoop-Benutzern hergestellt wurde. Bestätigen Sie Ihre Auswahl und finden Sie die gewünschten Routen in einer Liste oder auf der Karte. Klicken Sie auf die Route und Sie sehen sie auf der Karte.";
                str_tekst[4] = "Suchen Sie gute Gesellschaft für Ihre Fahrt? Haben Sie keine Lust, allein zu fahren, oder suchen Sie jemanden, der Ihrem Club beitritt? Mit Fietsknoop können Sie jemanden finden, der Ihren Bedürfnissen entspricht.\n\nKönnen Sie keinen finden? Mit Fietsknoop[+]Plus können Sie jederzeit selbst eine Anzeige angeben.";
                str_tekst[5] = "Mit einem Fietsknoop-Account können Sie Ihre eigenen Labels herstellen, um Ihre Routen in Gruppen zu unterzuteilen. Erstellen Sie genau so viele Labels wie Sie benötigen. Sie können über das Optionsmenü einer Route mehrere Labels zuweisen. Auf diese Weise können Sie eine Route in mehrere Gruppen aufteilen. Klicken Sie auf ein Label, um alle Routen mit diesem Label zu sehen. Klicken Sie länger auf das Label (Android) oder schieben Sie das Label nach links (iOS) und entfernen Sie es.";
                str_tekst[6] = "Mit einem Fietsknoop-Account können Sie Freunde finden und einladen. Sie können die Routen von Freunden sehen, die sie nur mit Freunden teilen. Wenn Ihnen eine dieser Routen gefällt, fügen Sie sie Ihrer eigenen Liste hinzu. Wenn Sie auf den Namen eines Freundes klicken, sehen Sie die Routen Ihres Freundes. Möchten Sie keine Freunde mehr sein? Klicken Sie lange auf den Namen des Freundes (Android) oder schieben Sie den Namen nach links (iOS) und löschen Sie ihn.";
                str_tekst[7] = "Sehen Sie, wann Sie die Reise unternommen haben und welche Notizen hinzugefügt wurden.\n\nSehen Sie sich die Aufnahme einer zuvor gespeicherten Route zusammen mit der ursprünglichen Route an.\n\nDie Aufnahme einer freien Strecke anzeigen.";
                str_tekst[8] = "Mit Fietsknoop[+]Plus importieren Sie GPX-Dateien in Fietsknoop. Das Importieren einer GPX-Datei erfolgt über Ihr eigenes Dashboard auf der Fietsknoop-Website oder durch Anklicken der Datei auf Ihrem Gerät.\n\nSie können Ihre eigene GPX-Route auf der Fietsknoop-Website planen. Mit der Fietsknoop-Navigation können Sie die Route wieder verwenden.";
                str_tekst[9] = "Mit Fietsknoop[+]Plus markieren Sie Ihre eigenen Lieblingsorte auf der Fietsknoop-Karte. Auf diese Weise können Sie Ihre Lieblingsplätze schnell finden.\n\nKlicken Sie auf der Karte, um einen Info-Pin hinzuzufügen. Klicken Sie auf der Info-Pin, um sie zu ändern oder zu löschen. Klicken Sie auf der Info-Pin und verschieben Sie sie auf der Karte.";
                str_tekst[10] ="Mit Fietsknoop[+]Plus erstellen Sie Ihre eigenen Pluspunkte. Gibt es Pluspunkte, die Sie immer an der gleichen Stelle verwenden möchten, z. B. an Ihrer Wohnadresse? Dann speichern Sie diese Pluspunkte als 'feste' Pluspunkte. Ihre festen Pluspunkte werden auf Ihrem eigenen Account gespeichert und können für jede neue Route verwendet werden.\n\nKlicken Sie auf der Karte auf die Stelle, an der Sie einen festen Pluspunkt setzen möchten, und geben Sie ihm einen Namen. Klicken Sie auf den Pluspunkt, um diesen zu ändern oder zu löschen.";
                str_tekst[11] = "Der Fietsknoop-Radar zeigt alle aktiven Fietsknoop-Nutzer auf der Karte an. Ihre eigene aktive Position wird in orange angezeigt, die Positionen Ihrer Freunde in blau.";
                str_tekst[12] = "Scannen Sie Routen direkt von der Fietsknoop-Website in die App. Gehen Sie auf die Website, suchen Sie Ihre Route und halten Sie die Kamera vor den QR-Code der Route. Die Route wird direkt in die App geladen.";
                str_tekst[13] = "Erstellen Sie einen Fietsknoop-Account. Ihre gespeicherten Routen werden sicher auf dem Fietsknoop-Server gespeichert. Mit Ihrem Fietsknoop-Account können Sie Ihre gespeicherten Routen auf mehreren Geräten ansehen und verwalten.";
                str_tekst[14] = "Legen Sie Ihre eigenen Einstellungsvorzüge fest. Diese Einstellungen sind nicht an Ihren Account gebunden, sondern gelten nur für die App auf diesem Gerät.";
                str_tekst[15] = "Kontaktinformationen, Versionsinformationen und weitere Hintergrundinformationen über Fietsknoop.";
                break;
            case 3: /* Frans */
                str_tekst[0] = "Planifiez vos propres itinéraires sur la carte. Cliquez sur un point-noed de la carte pour commencer un itinéraire. Cliquez ensuite sur un autre point-noed et l'application détermine le chemin le plus court via les point-noeds intermédiaires. La carte montre le réseau de chemins et diverses icônes. Cliquez sur une icône pour plus d'informations. A l'écran 'Paramètres' vous permet de définir les icônes que vous souhaitez voir apparaître.\n\nAvec Fietsknoop[+]Plus, vous pouvez placer votre propre point-noeud Plus sur la carte pour créer un itinéraire en dehors du réseau de points-noeuds. Voir aussi la vidéo et le manuel sur le site web.\n\n Cliquez sur l'icône de la corbeille pour recommencer.";
                str_tekst[1] = "Vous pouvez retrouver les itinéraires sauvegardés dans cette liste. Cliquez sur l'itinéraire pour le voir sur la carte. Voulez-vous supprimer un itinéraire de la liste? Faites un clic long sur l'itinéraire (Android) ou faites glisser l'itinéraire vers la gauche (iOS) et supprimez-le.\n\nAvec un compte Fietsknoop, vos itinéraires seront automatiquement synchronisés sur tous vos appareils et sur le site web Fietsknoop.\n\nAvec un compte Fietsknoop[+]Plus, vous pouvez enregistrer votre itinéraire et le retrouver sous 'Trips'.";
                str_tekst[2] = "Recherchez un itinéraire créé par d'autres utilisateurs de Fietsknoop. Définissez vos choix et trouvez les itinéraires souhaités dans une liste ou sur la carte. Cliquez sur l'itinéraire et vous le verrez sur la carte. Visualisez l'itinéraire en détail et ajoutez-le à votre propre liste si vous le souhaitez.";
                str_tekst[3] = "Recherchez un itinéraire GPX créé par d'autres utilisateurs de Fietsknoop. Définissez vos choix et trouvez les itinéraires souhaités dans une liste ou sur la carte. Cliquez sur l'itinéraire et vous le verrez sur la carte.";
                str_tekst[4] = "Vous cherchez de la compagnie pour votre route ou vous cherchez quelqu'un pour rejoindre votre club? Fietsknoop vous permet la personne qui correspond à vos besoins.\n\nVous n'avez trouvé personne? Avec Fietsknoop[+]Plus, passez vous-même votre propre appel.";
                str_tekst[5] = "Avec un compte Fietsknoop, vous pouvez créer vos propres labels pour partager vos itinéraires en groupes. Créez autant de labels que vous le souhaitez. Vous pouvez joindre plusieurs labels à un itinéraire en utilisant le menu des options de l'itinéraire. De cette façon, vous pouvez répartir un itinéraire entre plusieurs groupes. Cliquez sur un label pour voir toutes ses routes. Cliquez longuement sur le label (Android) ou faites glisser le label vers la gauche (iOS) pour le retirer.";
                str_tekst[6] = "Avec un compte Fietsknoop, trouvez et invitez des amis. Vous pouvez voir les itinéraires d'amis qu'ils ne partagent qu'avec leurs amis. En cliquant sur un ami, vous verrez ses itinéraires. Si parmi ceux-ci un itinéraire vous plaît, ajoutez-le à votre propre liste. Vous n'êtes plus amis? Cliquez longuement sur le nom (Android) ou faites glisser le nom vers la gauche (iOS) et supprimez-le.";
                str_tekst[7] = "Informations sur l'itinéraire\n\nVoir quand vous avez effectué le voyage et quelles annotations ont été ajoutées.\n\nVisualiser l'enregistrement d'un itinéraire pré-enregistré, ainsi que l'itinéraire original. \n\nAfficher l'enregistrement d'un parcours libre.";
                str_tekst[8] = "Avec Fietsknoop[+]Plus, vous importez des fichiers GPX dans Fietsknoop. L'importation d'un fichier GPX se fait via votre propre tableau de bord sur le site web de Fietsknoop ou en cliquant sur le fichier sur votre appareil.\n\nVous pouvez planifier votre propre itinéraire GPX sur le site web de Fietsknoop. Avec la navigation Fietsknoop, vous pouvez réutiliser l'itinéraire.";
                str_tekst[9] = "Avec Fietsknoop[+]Plus, vous marquez vos lieux favoris sur la carte Fietsknoop. De cette façon, vous retrouvez rapidement vos endroits favoris.\n\nCliquez sur la carte pour ajouter un repère. Cliquez sur le repère pour le modifier, le supprimer ou le déplacer sur la carte.";
                str_tekst[10] = "Avec Fietsknoop[+]Plus, vous créez vos propres points-noeuds Plus. Y a-t-il des points-noeuds Plus que vous voulez utiliser toujours au même endroit, par exemple à votre adresse personnelle? Enregistrez ces points-noeuds Plus en tant que points-noeuds Plus 'fixes'. Vos points-noeuds Plus fixes sont stockés sur votre propre compte et peuvent être utilisés pour tout nouvel itinéraire.\n\nCliquez sur la carte à l'endroit où vous souhaitez placer un point-noeud Plus fixe et donnez-lui un nom. Cliquez sur le point-noeud Plus pour le modifier ou le supprimer.";
                str_tekst[11] = "Le radar Fietsknoop montre tous les utilisateurs actifs de Fietsknoop sur la carte. Votre propre position active est indiquée en orange et celle de vos amis en bleu.";
                str_tekst[12] = "Scannez les itinéraires directement depuis le site web Fietsknoop dans l'application. Allez sur le site web, recherchez votre itinéraire et placez la caméra devant le code QR de l'itinéraire. L'itinéraire sera directement chargé dans l'application.";
                str_tekst[13] = "Créez un compte sur Fietsknoop. Vos itinéraires sauvegardés sont stockés en toute sécurité sur le serveur Fietsknoop. Avec votre compte Fietsknoop, vous pouvez consulter et gérer vos itinéraires sauvegardés sur plusieurs appareils.";
                str_tekst[14] = "Définissez vos propres préférences de l'application. Ces paramètres ne sont pas liés à votre compte mais s'appliquent uniquement à l'application sur l´appareil concerné.";
                str_tekst[15] = "Informations de contact, informations sur la version et autres informations de fond sur Fietsknoop.";
                break;
            // Any taal outside 1–3 selects the Dutch texts, matching the 0 returned by
            // getLanguage.
            default: /* Nederlands */
                str_tekst[0] = "Plan op de kaart je eigen routes. Klik op de kaart een knooppunt aan om een route te beginnen. Klik vervolgens een ander knooppunt aan en de app bepaalt de kortste route via de tussenliggende knooppunten. Op de kaart zie je het padennetwerk en diverse icoontjes. Klik op een icoontje voor meer informatie. Op het scherm 'Instellingen' stel je in welke icoontjes je wilt zien.\n\nMet Fietsknoop[+]Plus kun je je eigen gemaakte Pluspunt op de kaart plaatsen om ook buiten het knooppuntennetwerk om een route te maken. Zie ook de video en de handleiding  op de website.\n\nKlik op het prullenbaksymbool om opnieuw te beginnen.";
                str_tekst[1] = "Opgeslagen routes vind je in deze lijst. Klik op de route om deze op de kaart te zien. Wil je een route uit de lijst verwijderen? Klik lang op de route (Android) of schuif de route naar links (iOS) en verwijder deze.\n\nMet een Fietsknoop-account worden je routes automatisch gesynchroniseerd op al je apparaten en op de Fietsknoop website.\n\nMet een Fietsknoop[+]Plus-account kun je je route opnemen en terugvinden bij 'Trips'.";
                str_tekst[2] = "Zoek een route die andere Fietsknoop-gebruikers gemaakt hebben. Stel je keuzes in en vind de gewenste routes in een lijst of op de kaart. Klik op de route en je krijgt deze route op de kaart in beeld. Bekijk de route in detail en voeg deze indien gewenst aan je eigen lijst toe.";
                str_tekst[3] = "Zoek een GPX route die andere Fietsknoop-gebruikers gemaakt hebben. Stel je keuzes in en vind de gewenste routes in een lijst of op de kaart. Klik op de route en je krijgt deze route op de kaart in beeld.";
                str_tekst[4] = "Zoek je gezelschap voor je tocht? Geen zin om alleen te gaan, of op zoek naar iemand voor bij je club? Fietsknoop biedt je de mogelijkheid iemand te vinden die past bij jou.\n\nVind je niemand? Met Fietsknoop[+]Plus plaats je zelf je oproep.";
                str_tekst[5] = "Met een Fietsknoop-account maak je eigen labels om je routes in groepen in te delen. Maak zoveel labels als je nodig hebt. Aan een route kun je meerdere labels hangen, via het optiesmenu bij de route. Zo kun je een route in meerdere groepen onderbrengen. Klik op een label om alle routes met dit label te zien. Klik lang op het label (Android) of schuif het label naar links (iOS) en verwijder deze.";
                str_tekst[6] = "Met een Fietsknoop-account zoek je vrienden en nodig je ze uit. Van vrienden kun je routes zien die zij alleen delen met vrienden. Vind je zo'n route leuk, voeg deze dan toe aan je eigen lijst. Door op een vriend te klikken krijg je de routes van je vriend te zien. Niet langer vrienden? Klik lang op de naam van de vriend (Android) of schuif de naam naar links (iOS) en verwijder deze.";
                str_tekst[7] = "Zie wanneer je de trip hebt gemaakt en welke notities zijn toegevoegd.\n\nBekijk de opname van een vooraf opgeslagen route, samen met de oorspronkelijke route.\n\nBekijk de opname van een vrije route.";
                str_tekst[8] = "Met Fietsknoop[+]Plus importeer je GPX-bestanden in Fietsknoop. Het importeren van een GPX-bestand gebeurt via je eigen dashboard op de Fietsknoop-website of door het aanklikken van het bestand op je toestel.\n\nOp de Fietsknoop website kun je je eigen GPX route plannen. Met de Fietsknoop navigatie kun je de route nogmaals gebruiken.";
                str_tekst[9] = "Met Fietsknoop[+]Plus markeer je zelf je favoriete plekjes op de Fietsknoop kaart. Zo vind je snel je favoriete plekje terug.\n\nKlik op de pin om deze te wijzigen of te verwijderen. Klik op de pin en verschuif deze op de kaart.";
                str_tekst[10] = "Met Fietsknoop[+]Plus maak je je eigen Pluspunten. Zijn er Pluspunten die je telkens wilt gebruiken op dezelfde plek, zoals bijvoorbeeld bij je huisadres? Sla deze Pluspunten dan op als 'vaste' Pluspunten. Je vaste Pluspunten worden op je eigen account bewaard en zijn in iedere nieuwe route te gebruiken.\n\nKlik op de kaart waar je een vast Pluspunt wilt plaatsen en geef het een naam. Klik op het Pluspunt om deze te wijzigen of te verwijderen.";
                str_tekst[11] = "De Fietsknoop-radar toont op de kaart alle actieve Fietsknoop-gebruikers. Je eigen actieve positie wordt in het oranje weergegeven, de positie van je vrienden in het blauw.";
                str_tekst[12] = "Scan routes direct vanaf de Fietsknoop website in de app. Ga naar de website, zoek je route en houd de camera voor de QR code bij de route. De route wordt direct in de app geladen.";
                str_tekst[13] = "Maak een account bij Fietsknoop. Je opgeslagen routes zijn veilig bewaard op de Fietsknoop-server. Met je Fietsknoop-account kan je op meerdere apparaten je opgeslagen routes bekijken en beheren.";
                str_tekst[14] = "Stel je eigen app-voorkeuren in. Deze instellingen zijn niet gebonden aan je account maar zijn alleen van toepassing in de app op dit apparaat.";
                str_tekst[15]= "Contact-informatie, versie-informatie en verdere achtergrond-informatie over Fietsknoop.";
                break;
        }
        return str_tekst;
    }

    /**
     * Builds a new ordered map from province code to localized name on every call. LinkedHashMap
     * keeps insertion order, so iteration yields codes 0–12, 20–30, 40, 41, 80, 81: 28 entries
     * whose list positions match their codes only up to 12 and differ from code 20 on. Only the
     * name for code 0 depends on alle.
     */
    private LinkedHashMap<Integer, String> hashMapProvincies(Boolean alle, int taal) {
        LinkedHashMap<Integer, String> hmProvincies = new LinkedHashMap<Integer, String>();
        switch(taal) {
            case 1: /* Engels */
                hmProvincies.put(0, (alle)?"All provinces":"-");
                hmProvincies.put(1, "Groningen");
                hmProvincies.put(2, "Friesland");
                hmProvincies.put(3, "Drenthe");
                hmProvincies.put(4, "Overijssel");
                hmProvincies.put(5, "Flevoland");
                hmProvincies.put(6, "Gelderland");
                hmProvincies.put(7, "Utrecht");
                hmProvincies.put(8, "North-Holland");
                hmProvincies.put(9, "South-Holland");
                hmProvincies.put(10, "Zeeland");
                hmProvincies.put(11, "North-Brabant");
                hmProvincies.put(12, "Limburg");
                hmProvincies.put(20, "Antwerp B");
                hmProvincies.put(21, "Limburg B");
                hmProvincies.put(22, "East Flanders B");
                hmProvincies.put(23, "Flemish Brabant B");
                hmProvincies.put(24, "West Flanders B");
                hmProvincies.put(25, "Walloon Brabant B");
                hmProvincies.put(26, "Liège B");
                hmProvincies.put(27, "Hainaut B");
                hmProvincies.put(28, "Namur B");
                hmProvincies.put(29, "Luxembourg B");
                hmProvincies.put(30, "Brussels B");
                hmProvincies.put(40, "Lower Saxony D");
                hmProvincies.put(41, "North Rhine-Westphalia D");
                hmProvincies.put(80, "Hauts-de-France F");
                hmProvincies.put(81, "Grand-Est F");
                break;
            case 2: /* Duits */
                hmProvincies.put(0, (alle)?"Alle Provinzen":"-");
                hmProvincies.put(1, "Groningen");
                hmProvincies.put(2, "Friesland");
                hmProvincies.put(3, "Drenthe");
                hmProvincies.put(4, "Overijssel");
                hmProvincies.put(5, "Flevoland");
                hmProvincies.put(6, "Gelderland");
                hmProvincies.put(7, "Utrecht");
                hmProvincies.put(8, "Nord-Holland");
                hmProvincies.put(9, "Süd-Holland");
                hmProvincies.put(10, "Zeeland");
                hmProvincies.put(11, "Nord-Brabant");
                hmProvincies.put(12, "Limburg");
                hmProvincies.put(20, "Antwerpen B");
                hmProvincies.put(21, "Limburg B");
                hmProvincies.put(22, "Ostflandern B");
                hmProvincies.put(23, "Flämisch-Brabant B");
                hmProvincies.put(24, "Westflandern B");
                hmProvincies.put(25, "Wallonisch-Brabant B");
                hmProvincies.put(26, "Lüttich B");
                hmProvincies.put(27, "Hennegau B");
                hmProvincies.put(28, "Namür B");
                hmProvincies.put(29, "Luxemburg B");
                hmProvincies.put(30, "Brüssel B");
                hmProvincies.put(40, "Niedersachsen D");
                hmProvincies.put(41, "Nordrhein-Westfalen D");
                hmProvincies.put(80, "Hauts-de-France F");
                hmProvincies.put(81, "Grand-Est F");
                break;
            case 3: /* Frans */
                hmProvincies.put(0, (alle)?"Toutes provinces":"-");
                hmProvincies.put(1, "Groningue");
                hmProvincies.put(2, "Frise");
                hmProvincies.put(3, "Drenthe");
                hmProvincies.put(4, "Overijssel");
                hmProvincies.put(5, "Flevoland");
                hmProvincies.put(6, "Gueldre");
                hmProvincies.put(7, "Utrecht");
                hmProvincies.put(8, "Hollande-Septentrionale");
                hmProvincies.put(9, "Hollande-Méridionale");
                hmProvincies.put(10, "Zélande");
                hmProvincies.put(11, "Brabant-Septentrionale");
                hmProvincies.put(12, "Limbourg");
                hmProvincies.put(20, "Anvers B");
                hmProvincies.put(21, "Limbourg B");
                hmProvincies.put(22, "Flandres-Est B");
                hmProvincies.put(23, "Brabant-Flamand B");
                hmProvincies.put(24, "Flandres-Ouest B");
                hmProvincies.put(25, "Brabant-Wallon B");
                hmProvincies.put(26, "Liège B");
                hmProvincies.put(27, "Hainaut B");
                hmProvincies.put(28, "Namur B");
                hmProvincies.put(29, "Luxembourg B");
                hmProvincies.put(30, "Bruxelles B");
                hmProvincies.put(40, "Basse-Saxe D");
                hmProvincies.put(41, "Rhénanie-du-Nord-Westphalie D");
                hmProvincies.put(80, "Hauts-de-France F");
                hmProvincies.put(81, "Grand-Est F");
                break;
            default: /* Nederlands */
                hmProvincies.put(0, (alle)?"Alle provincies":"-");
                hmProvincies.put(1, "Groningen");
                hmProvincies.put(2, "Friesland");
                hmProvincies.put(3, "Drenthe");
                hmProvincies.put(4, "Overijssel");
                hmProvincies.put(5, "Flevoland");
                hmProvincies.put(6, "Gelderland");
                hmProvincies.put(7, "Utrecht");
                hmProvincies.put(8, "Noord-Holland");
                hmProvincies.put(9, "Zuid-Holland");
                hmProvincies.put(10, "Zeeland");
                hmProvincies.put(11, "Noord-Brabant");
                hmProvincies.put(12, "Limburg");
                hmProvincies.put(20, "Antwerpen B");
                hmProvincies.put(21, "Limburg B");
                hmProvincies.put(22, "Oost-Vlaanderen B");
                hmProvincies.put(23, "Vlaams-Brabant B");
                hmProvincies.put(24, "West-Vlaanderen B");
                hmProvincies.put(25, "Waals-Brabant B");
                hmProvincies.put(26, "Luik B");
                hmProvincies.put(27, "Henegouwen B");
                hmProvincies.put(28, "Namen B");
                hmProvincies.put(29, "Luxemburg B");
                hmProvincies.put(30, "Brussel B");
                hmProvincies.put(40, "Nedersaksen D");
                hmProvincies.put(41, "Noordrijn-Westfalen D");
                hmProvincies.put(80, "Hauts-de-France F");
                hmProvincies.put(81, "Grand-Est F");
                break;
        }
        return hmProvincies;
    }
    /**
     * Copies the names in map order, so the array index is the list position, not the province
     * code; setProvincie converts between the two.
     */
    public String[] getProvincies(Boolean alle, int taal) {
        LinkedHashMap<Integer, String> hmProvincies = hashMapProvincies(alle, taal);
        String[] str_Provincies = new String[hmProvincies.size()];
        int i = 0;
        // i follows the iteration order of the map, which LinkedHashMap guarantees to be the put
        // order in hashMapProvincies.
        for (Map.Entry m : hmProvincies.entrySet()) {
            str_Provincies[i] = (String)m.getValue();
            i++;
        }
        return str_Provincies;
    }
    /**
     * Looks up by province code, not list position.
     */
    public String getProvincie(Integer soort, Boolean alle, int taal) {
        LinkedHashMap<Integer, String> hmProvincies = hashMapProvincies(alle, taal);
        String prov = hmProvincies.get(soort);
        // An unknown code, or null, which LinkedHashMap.get answers with null, falls back to the
        // entry for code 0.
        return prov == null ? hmProvincies.get(0) : prov;
    }
    /**
     * Converts between list position and province code using the Dutch map, whose codes are the
     * same in every language. With back true, soort is a position and its code is returned (13
     * gives 20); with back false, soort is a code and its position is returned (20 gives 13).
     * Anything not matched returns 0.
     */
    public Integer setProvincie(Integer soort, Boolean back) {
        Integer j = 0;
        LinkedHashMap<Integer, String> hmProvincies = hashMapProvincies(false, 0);
        // Counts positions while walking the map, giving the same numbering as the array from
        // getProvincies.
        int i = 0;
        if (back) {
            for (Map.Entry m : hmProvincies.entrySet()) {
                if (soort == i) {
                    j = (Integer) m.getKey();
                }
                i++;
            }
        } else {
            for (Map.Entry m : hmProvincies.entrySet()) {
                if (soort == (Integer)m.getKey()) {
                    j = i;
                }
                i++;
            }
        }
        return j;
    }

    /**
     * Seven environment labels; position 6 is the last entry, which setOmgeving maps to the stored
     * code 100.
     */
    public String[] getOmgevingen(Boolean alle, int taal) {
        String[] str_Omgevingen = new String[7];
        switch(taal) {
            case 1: /* Engels */
                str_Omgevingen[0] = (alle)?"All environments":"-";
                str_Omgevingen[1] = "Woody";
                str_Omgevingen[2] = "Water";
                str_Omgevingen[3] = "Rural";
                str_Omgevingen[4] = "Urban";
                str_Omgevingen[5] = "Hilly";
                str_Omgevingen[6] = "Other";
                break;
            case 2: /* Duits */
                str_Omgevingen[0] = (alle)?"Alle Umgebungen":"-";
                str_Omgevingen[1] = "Baumreich";
                str_Omgevingen[2] = "Wasserreich";
                str_Omgevingen[3] = "Ländlich";
                str_Omgevingen[4] = "Städtisch";
                str_Omgevingen[5] = "Hügelig";
                str_Omgevingen[6] = "Übrig";
                break;
            case 3: /* Frans */
                str_Omgevingen[0] = (alle)?"Toutes environnements":"-";
                str_Omgevingen[1] = "Boisé";
                str_Omgevingen[2] = "Humide";
                str_Omgevingen[3] = "Rural";
                str_Omgevingen[4] = "Urbain";
                str_Omgevingen[5] = "Vallonné";
                str_Omgevingen[6] = "Autre";
                break;
            default: /* Nederlands */
                str_Omgevingen[0] = (alle)?"Alle omgevingen":"-";
                str_Omgevingen[1] = "Bosrijk";
                str_Omgevingen[2] = "Waterrijk";
                str_Omgevingen[3] = "Landelijk";
                str_Omgevingen[4] = "Stedelijk";
                str_Omgevingen[5] = "Heuvelachtig";
                str_Omgevingen[6] = "Overig";
                break;
        }
        return str_Omgevingen;
    }
    /**
     * Converts a stored code into a list position before indexing, so code 100 shows the last
     * entry.
     */
    public String getOmgeving(Integer soort, Boolean alle, int taal) {
        String[] str_Omgevingen = getOmgevingen(alle, taal);
        soort = setOmgeving(soort, false);
        // A code with no entry, such as 7 or a negative number, falls back to position 0.
        if (soort < 0 || soort >= str_Omgevingen.length) soort = 0;
        return str_Omgevingen[soort];
    }
    /**
     * With vooruit true a list position becomes a stored code (6 gives 100); with false a code
     * becomes a position (100 gives 6). All other values pass through, so positions and codes 0–5
     * are the same number.
     */
    public Integer setOmgeving(Integer soort, Boolean vooruit) {
        if (vooruit) {
            if (soort == 6) soort = 100;
        } else {
            if (soort == 100) soort = 6;
        }
        return soort;
    }

    /**
     * Position 0 is the localized "all" or "unknown" label depending on alle; positions 1–6 are
     * fixed km ranges shared by every language.
     */
    public String[] getAfstanden(Boolean alle, int taal) {
        String[] str_Afstanden = new String[7];
        switch(taal) {
            case 1: /* Engels */
                str_Afstanden[0] = (alle)?"All distances":"Unknown";
                break;
            case 2: /* Duits */
                str_Afstanden[0] = (alle)?"Alle Distanzen":"Unbekannt";
                break;
            case 3: /* Frans */
                str_Afstanden[0] = (alle)?"Toutes distances":"Inconnu";
                break;
            default: /* Nederlands */
                str_Afstanden[0] = (alle)?"Alle afstanden":"Onbekend";
                break;
        }
        str_Afstanden[1] = "0 - 10 km";
        str_Afstanden[2] = "10 - 20 km";
        str_Afstanden[3] = "20 - 40 km";
        str_Afstanden[4] = "40 - 60 km";
        str_Afstanden[5] = "60 - 100 km";
        str_Afstanden[6] = "100+ km";
        return str_Afstanden;
    }
    public String getAfstand(Integer soort, boolean alle, int taal) {
        String[] str_Afstanden = getAfstanden(alle, taal);
        // Values outside 0–6 fall back to position 0.
        if (soort < 0 || soort >= str_Afstanden.length) soort = 0;
        return str_Afstanden[soort];
    }
    /**
     * Returns its input unchanged: for distances the list position and the stored value are the
     * same number, and vooruit has no effect.
     */
    public Integer setAfstand(Integer soort, Boolean vooruit) {
        return soort;
    }

    /**
     * Position n for n from 1 to 5 is the n-star label; position 0 is "all" or "none" depending on
     * alle.
     */
    public String[] getWaarderingen(Boolean alle, int taal) {
        String[] str_Waarderingen = new String[6];
        switch(taal) {
            case 1: /* Engels */
                str_Waarderingen[0] = (alle)?"All ratings":"No rating";
                str_Waarderingen[1] = "1 star";
                str_Waarderingen[2] = "2 stars";
                str_Waarderingen[3] = "3 stars";
                str_Waarderingen[4] = "4 stars";
                str_Waarderingen[5] = "5 stars";
                break;
            case 2: /* Duits */
                str_Waarderingen[0] = (alle)?"Alle Bewertungen":"Keine Bewertung";
                str_Waarderingen[1] = "1 Sterne";
                str_Waarderingen[2] = "2 Sternen";
                str_Waarderingen[3] = "3 Sternen";
                str_Waarderingen[4] = "4 Sternen";
                str_Waarderingen[5] = "5 Sternen";
                break;
            case 3: /* Frans */
                str_Waarderingen[0] = (alle)?"Toutes appréciations":"Pas d'appréciation";
                str_Waarderingen[1] = "1 étoile";
                str_Waarderingen[2] = "2 étoiles";
                str_Waarderingen[3] = "3 étoiles";
                str_Waarderingen[4] = "4 étoiles";
                str_Waarderingen[5] = "5 étoiles";
                break;
            default: /* Nederlands */
                str_Waarderingen[0] = (alle)?"Alle waarderingen":"Geen waardering";
                str_Waarderingen[1] = "1 ster";
                str_Waarderingen[2] = "2 sterren";
                str_Waarderingen[3] = "3 sterren";
                str_Waarderingen[4] = "4 sterren";
                str_Waarderingen[5] = "5 sterren";
                break;
        }
        return str_Waarderingen;
    }
    public String getWaardering(Integer soort, boolean alle, int taal) {
        String[] str_Waarderingen = getWaarderingen(alle, taal);
        // The stored rating is used directly as list position; values outside 0–5 show position 0.
        if (soort < 0 || soort >= str_Waarderingen.length) soort = 0;
        return str_Waarderingen[soort];
    }
    /**
     * Identity mapping, as for distances; vooruit has no effect.
     */
    public Integer setWaardering(Integer soort, Boolean vooruit) {
        return soort;
    }

    /**
     * Thirty-five values from "1" to "35"; position p holds the value p+1.
     */
    public String[] getSnelheden() {
        return new String[]{"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35"};
    }
    /**
     * Shifts the stored speed down by one before indexing, so 15 shows "15" from position 14.
     */
    public String getSnelheid(Integer soort) {
        String[] str_Snelheden = getSnelheden();
        soort = setSnelheid(soort, false);
        // A stored 0 or anything above 35 falls outside the list and shows position 0, which reads
        // "1".
        if (soort < 0 || soort >= str_Snelheden.length) soort = 0;
        return str_Snelheden[soort];
    }
    /**
     * Shifts by one between list position and stored value: vooruit true turns a position into a
     * value (+1), false turns a value into a position (−1). A null soort throws
     * NullPointerException on unboxing.
     */
    public Integer setSnelheid(Integer soort, Boolean vooruit) {
        if (vooruit) {
            return soort + 1;
        } else {
            return soort - 1;
        }
    }

    /**
     * Three entries; position 0 reads "all" or "unknown" depending on alle.
     */
    public String[] getSexen(Boolean alle, int taal) {
        String[] str_Sexen = new String[3];
        switch(taal) {
            case 1: /* Engels */
                str_Sexen[0] = (alle)?"All":"Unknown";
                str_Sexen[1] = "Man";
                str_Sexen[2] = "Woman";
                break;
            case 2: /* Duits */
                str_Sexen[0] = (alle)?"Alles":"Unbekannt";
                str_Sexen[1] = "Mann";
                str_Sexen[2] = "Frau";
                break;
            case 3: /* Frans */
                str_Sexen[0] = (alle)?"Tout":"Inconnu";
                str_Sexen[1] = "Homme";
                str_Sexen[2] = "Femme";
                break;
            default: /* Nederlands */
                str_Sexen[0] = (alle)?"Alles":"Onbekend";
                str_Sexen[1] = "Man";
                str_Sexen[2] = "Vrouw";
                break;
        }
        return str_Sexen;
    }
    public String getSexe(Integer soort, Boolean alle, int taal) {
        String[] str_Sexen = getSexen(alle, taal);
        // Values outside 0–2 fall back to position 0.
        if (soort < 0 || soort >= str_Sexen.length) soort = 0;
        return str_Sexen[soort];
    }
    /**
     * Identity mapping; list position and stored value coincide.
     */
    public Integer setSexe(Integer soort, Boolean vooruit) {
        return soort;
    }

    /**
     * Eight age bands; the localized unit is appended to each range, so position 2 reads "25 - 35
     * years" in English and position 7 "75+ jaar" in Dutch.
     */
    public String[] getLeeftijden(Boolean alle, int taal) {
        String[] str_Leeftijden = new String[8];
        String str_Leeftijd = "";
        switch(taal) {
            case 1: /* Engels */
                str_Leeftijden[0] = (alle)?"All":"Unknown";
                str_Leeftijd = " years";
                break;
            case 2: /* Duits */
                str_Leeftijden[0] = (alle)?"Alles":"Unbekannt";
                str_Leeftijd = " Jahre";
                break;
            case 3: /* Frans */
                str_Leeftijden[0] = (alle)?"Tout":"Inconnu";
                str_Leeftijd = " ans";
                break;
            default: /* Nederlands */
                str_Leeftijden[0] = (alle)?"Alles":"Onbekend";
                str_Leeftijd = " jaar";
                break;
        }
        str_Leeftijden[1] = "< 25" + str_Leeftijd;
        str_Leeftijden[2] = "25 - 35" + str_Leeftijd;
        str_Leeftijden[3] = "35 - 45" + str_Leeftijd;
        str_Leeftijden[4] = "45 - 55" + str_Leeftijd;
        str_Leeftijden[5] = "55 - 65" + str_Leeftijd;
        str_Leeftijden[6] = "65 - 75" + str_Leeftijd;
        str_Leeftijden[7] = "75+" + str_Leeftijd;
        return str_Leeftijden;
    }
    public String getLeeftijd(Integer soort, Boolean alle, int taal) {
        String[] str_Leeftijden = getLeeftijden(alle, taal);
        // Values outside 0–7 fall back to position 0.
        if (soort < 0 || soort >= str_Leeftijden.length) soort = 0;
        return str_Leeftijden[soort];
    }
    /**
     * Identity mapping; list position and stored value coincide.
     */
    public Integer setLeeftijd(Integer soort, Boolean vooruit) {
        return soort;
    }

    /**
     * Five vehicle types; position 0 reads "all" or "-" depending on alle.
     */
    public String[] getOokvoors(Boolean alle, int taal) {
        String[] str_Ooksvoor = new String[5];
        switch(taal) {
            case 1: /* Engels */
                str_Ooksvoor[0] = (alle)?"All bikes":"-";
                str_Ooksvoor[1] = "Bike / E-bike";
                str_Ooksvoor[2] = "Racing bike";
                str_Ooksvoor[3] = "Mountainbike";
                str_Ooksvoor[4] = "Mobility scooter";
                break;
            case 2: /* Duits */
                str_Ooksvoor[0] = (alle)?"Alle Fahrräder":"-";
                str_Ooksvoor[1] = "Fahrrad / E-Bike";
                str_Ooksvoor[2] = "Rennrad";
                str_Ooksvoor[3] = "Mountainbike";
                str_Ooksvoor[4] = "Elektromobil";
                break;
            case 3: /* Frans */
                str_Ooksvoor[0] = (alle)?"Tous les vélos":"-";
                str_Ooksvoor[1] = "Vélo / Vélo électrique";
                str_Ooksvoor[2] = "Vélo de course";
                str_Ooksvoor[3] = "VTT";
                str_Ooksvoor[4] = "Scooter de mobilité";
                break;
            default: /* Nederlands */
                str_Ooksvoor[0] = (alle)?"Alle fietsen":"-";
                str_Ooksvoor[1] = "Fiets / E-bike";
                str_Ooksvoor[2] = "Racefiets";
                str_Ooksvoor[3] = "Mountainbike";
                str_Ooksvoor[4] = "Scootmobiel";
                break;
        }
        return str_Ooksvoor;
    }
    public String getOokvoor(Integer soort, Boolean alle, int taal) {
        String[] str_Ooksvoor = getOokvoors(alle, taal);
        // Values outside 0–4 fall back to position 0.
        if (soort < 0 || soort >= str_Ooksvoor.length) soort = 0;
        return str_Ooksvoor[soort];
    }
    /**
     * Identity mapping; list position and stored value coincide.
     */
    public Integer setOokvoor(Integer soort, Boolean vooruit) {
        return soort;
    }

    /**
     * Position 0 reads "all" or "unknown" depending on alle.
     */
    public String[] getSoorten(Boolean alle, int taal) {
        String[] str_Soorten = new String[4];
        switch(taal) {
            case 1: /* Engels */
                str_Soorten[0] = (alle)?"All":"Unknown";
                break;
            case 2: /* Duits */
                str_Soorten[0] = (alle)?"Alles":"Unbekannt";
                break;
            case 3: /* Frans */
                str_Soorten[0] = (alle)?"Tout":"Inconnu";
                break;
            default: /* Nederlands */
                str_Soorten[0] = (alle)?"Alles":"Onbekend";
                break;
        }
        // Positions 1 and 2 reuse getFietsenOfWandelen with waarde 0 and 1, and position 3 joins
        // both, reading "Biking + Hiking" in English.
        String str_Soort1 = getFietsenOfWandelen(0, taal);
        String str_Soort2 = getFietsenOfWandelen(1, taal);
        str_Soorten[1] = str_Soort1;
        str_Soorten[2] = str_Soort2;
        str_Soorten[3] = str_Soort1 + " + " + str_Soort2;
        return str_Soorten;
    }
    public String getSoort(Integer soort, Boolean alle, int taal) {
        String[] str_Soorten = getSoorten(alle, taal);
        // Values outside 0–3 fall back to position 0.
        if (soort < 0 || soort >= str_Soorten.length) soort = 0;
        return str_Soorten[soort];
    }
    /**
     * Identity mapping; list position and stored value coincide.
     */
    public Integer setSoort(Integer soort, Boolean vooruit) {
        return soort;
    }

    /**
     * Formats a "YYYY-MM-DD" prefix as day, month name and year by fixed character offsets:
     * separators are not checked and anything after the tenth character, such as a time, is
     * ignored. "YYYY-03-05" in English becomes "5 March YYYY". A null input throws
     * NullPointerException.
     */
    public String getDateNl(String strDateYMD, int taal) {
        // Strings shorter than ten characters, including "", return "" instead of failing in
        // substring.
        if (strDateYMD.length() < 10) return "";
        String strDay = strDateYMD.substring(8, 10);
        String strMonth = strDateYMD.substring(5, 7);
        String strYear = strDateYMD.substring(0, 4);
        // Only the day loses a leading zero; a month outside 01–12 matches no line below and stays
        // as its two digits.
        if (strDay.substring(0, 1).equals("0")) strDay = strDay.substring(1, 2);
        switch (taal) {
            case 1: /* Engels */
                if (strMonth.equals("01")) strMonth = "January";
                if (strMonth.equals("02")) strMonth = "February";
                if (strMonth.equals("03")) strMonth = "March";
                if (strMonth.equals("04")) strMonth = "April";
                if (strMonth.equals("05")) strMonth = "May";
                if (strMonth.equals("06")) strMonth = "June";
                if (strMonth.equals("07")) strMonth = "July";
                if (strMonth.equals("08")) strMonth = "August";
                if (strMonth.equals("09")) strMonth = "September";
                if (strMonth.equals("10")) strMonth = "October";
                if (strMonth.equals("11")) strMonth = "November";
                if (strMonth.equals("12")) strMonth = "December";
                break;
            case 2: /* Duits */
                if (strMonth.equals("01")) strMonth = "Januar";
                if (strMonth.equals("02")) strMonth = "Februar";
                if (strMonth.equals("03")) strMonth = "März";
                if (strMonth.equals("04")) strMonth = "April";
                if (strMonth.equals("05")) strMonth = "Mai";
                if (strMonth.equals("06")) strMonth = "Juni";
                if (strMonth.equals("07")) strMonth = "Juli";
                if (strMonth.equals("08")) strMonth = "August";
                if (strMonth.equals("09")) strMonth = "September";
                if (strMonth.equals("10")) strMonth = "Oktober";
                if (strMonth.equals("11")) strMonth = "November";
                if (strMonth.equals("12")) strMonth = "Dezember";
                break;
            case 3: /* Frans */
                if (strMonth.equals("01")) strMonth = "janvier";
                if (strMonth.equals("02")) strMonth = "février";
                if (strMonth.equals("03")) strMonth = "mars";
                if (strMonth.equals("04")) strMonth = "avril";
                if (strMonth.equals("05")) strMonth = "mai";
                if (strMonth.equals("06")) strMonth = "juin";
                if (strMonth.equals("07")) strMonth = "juillet";
                if (strMonth.equals("08")) strMonth = "août";
                if (strMonth.equals("09")) strMonth = "septembre";
                if (strMonth.equals("10")) strMonth = "octobre";
                if (strMonth.equals("11")) strMonth = "novembre";
                if (strMonth.equals("12")) strMonth = "décembre";
                break;
            // Any taal outside 1–3 gets Dutch month names, which are lower-case like the French
            // ones.
            default: /* Nederlands */
                if (strMonth.equals("01")) strMonth = "januari";
                if (strMonth.equals("02")) strMonth = "februari";
                if (strMonth.equals("03")) strMonth = "maart";
                if (strMonth.equals("04")) strMonth = "april";
                if (strMonth.equals("05")) strMonth = "mei";
                if (strMonth.equals("06")) strMonth = "juni";
                if (strMonth.equals("07")) strMonth = "juli";
                if (strMonth.equals("08")) strMonth = "augustus";
                if (strMonth.equals("09")) strMonth = "september";
                if (strMonth.equals("10")) strMonth = "oktober";
                if (strMonth.equals("11")) strMonth = "november";
                if (strMonth.equals("12")) strMonth = "december";
                break;
        }
        return strDay + " " + strMonth + " " + strYear;
    }

    /**
     * Estimates riding time by dividing the distance by a speed in km per hour taken from
     * getScherm: position 4 when soort is 1, position 2 otherwise.
     */
    public String getRouteduur(Context context, double afstand, int soort, int taal) {
        String[] str_Scherm = getScherm(context);
        int intKmUur;
        try {
            if (soort == 1) {
                intKmUur = Integer.parseInt(str_Scherm[4]);
            } else {
                intKmUur = Integer.parseInt(str_Scherm[2]);
            }
        } catch (Exception e) {
            if (soort == 1) {
                intKmUur = 5;
            } else {
                intKmUur = 15;
            }
        }

        // Distance over km per hour gives hours, so afstand is in km: 37.5 km at 15 km/h gives 2.5
        // h. A stored speed of 0 gives Infinity for a positive distance, shown as "> 24", and NaN
        // for a zero distance, which the int casts below turn into "00:00".
        double duurInUren = afstand / intKmUur;
        String strRouteduur = "";
        String str_Hour = "h";
        switch(taal) {
            case 1: /* Engels */
                str_Hour = "h";
                break;
            case 2: /* Duits */
                str_Hour = "Std";
                break;
            case 3: /* Frans */
                str_Hour = "h";
                break;
            default: /* Nederlands */
                str_Hour = "u";
                break;
        }
        // Trips of a full day or longer are not split into hours and minutes but shown with a ">
        // 24" prefix and the hour unit.
        if (duurInUren >= 24) {
            strRouteduur = "> 24 " + str_Hour;
        } else {
            int intDuurInUren = (int)duurInUren;
            // Minutes are truncated, not rounded: 2.5 h gives 2 and 30, shown as "02:30 u" in
            // Dutch, while 1.999 h gives "01:59".
            int intDuurInMinuten = (int)((duurInUren - intDuurInUren) * 60);
            strRouteduur = String.format("%02d:%02d %s", intDuurInUren, intDuurInMinuten, str_Hour);
        }
        return strRouteduur;
    }

    /**
     * intLand 1 gives Belgium; any other value gives the Netherlands, and taal outside 1–3 gives
     * the Dutch name.
     */
    public String getLand(int intLand, int taal) {
        if (intLand == 1) {
            switch (taal) {
                case 1:
                    return "Belgium";
                case 2:
                    return "Belgien";
                case 3:
                    return "Belgique";
            }
            return "België";
        } else {
            switch (taal) {
                case 1:
                    return "Netherlands";
                case 2:
                    return "Niederlande";
                case 3:
                    return "Pays Bas";
            }
            return "Nederland";
        }
    }

    /**
     * One fixed privacy statement per language, with the Dutch text for any taal outside 1–3.
     */
    public String getPrivacy(int taal) {
        switch(taal) {
            case 1: /* Engels */
                return "Fietsknoop only stores data necessary for the app and your account to function properly. Fietsknoop handles your data with care and security. Only anonymised location data can be made available to third parties.";
            case 2: /* Duits */
                return "Fietsknoop speichert nur Daten, die notwendig sind, damit die App und Ihr Account ordnungsgemäß funktionieren. Fietsknoop behandelt Ihre Daten mit Sorgfalt und Sicherheit. Nur anonymisierte Standortdaten können an Dritte weitergegeben werden.";
            case 3: /* Frans */
                return "Fietsknoop ne stocke que les données nécessaires au bon fonctionnement de l'application et de votre compte. Fietsknoop traite vos données avec soin et sécurité. Seules des données de localisation anonymes peuvent être mises à la disposition de tiers.";
            default: /* Nederlands */
                return "Fietsknoop bewaart alleen gegevens die nodig zijn om de app en je account goed te laten functioneren. Fietsknoop gaat zorgvuldig en veilig met je gegevens om. Alleen geanonimiseerde locatiegegevens kunnen aan derden ter beschikking worden gesteld.";
        }
    }

    /**
     * Treats the small area around the points as flat and returns kilometres. From (52, 5) to (52,
     * 6) the longitude gap is scaled by cos 52° ≈ 0.616, giving about 68.5 km; one degree of
     * latitude gives 111.319 km.
     */
    public double distanceLatLon(double lat1, double lon1, double lat2, double lon2) {
        if ((lat1 == lat2) && (lon1 == lon2)) return 0;

        // Pythagoras-benadering in graden; lengteverschil geschaald met cos van de gemiddelde breedte (0.00872664626 = Pi / 360)
        double dlat = lat2 - lat1;
        double dLon = (lon2 - lon1) * Math.cos((lat2 + lat1) * 0.00872664626);
        return Math.sqrt(dlat * dlat + dLon * dLon) * 111.319; // km per graad
    }

    /**
     * Returns the constant-heading (rhumb line) bearing in whole degrees clockwise from north, in
     * 0–359. Identical points return 0, the same as due north.
     */
    public int bearingLatLon(double startLat, double startLon, double endLat, double endLon) {
        if ((startLat == endLat) && (startLon == endLon)) return 0;
        double startLatRad = Math.toRadians(startLat);
        double startLonRad = Math.toRadians(startLon);
        double endLatRad = Math.toRadians(endLat);
        double endLonRad = Math.toRadians(endLon);
        double dLon = endLonRad - startLonRad;
        // dPhi is the difference of the two latitudes on a Mercator projection, so the heading
        // computed from it is the straight line drawn on that map.
        double dPhi = Math.log(Math.tan(endLatRad / 2 + Math.PI/4) / Math.tan(startLatRad / 2 + Math.PI/4));
        // A longitude gap above 180° is shorter the other way round the globe, so dLon is replaced
        // by the complement with opposite sign; from 170° to −170° it becomes +20°, heading east.
        if (Math.abs(dLon) > Math.PI)
            dLon = dLon > 0 ? -(2 * Math.PI - dLon) : (2 * Math.PI + dLon);
        // atan2 returns −180 to 180 and the cast truncates toward zero, so 89.9 becomes 89; the
        // loop then lifts negatives into range, due west giving −90 and then 270, while due east
        // gives 90 and due south 180.
        int rotdir = (int)Math.toDegrees(Math.atan2(dLon, dPhi));
        while (rotdir < 0) { rotdir = rotdir + 360; }
        return rotdir;
    }

    /**
     * Starts a background download and returns at once; the image view is updated later, or not at
     * all when loading fails.
     */
    public void loadImage(final ImageView imageView, final String url) {
        // A new single-thread executor on every call; shutdown at the end still lets the already
        // submitted task finish, after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler is bound to the main looper because an ImageView may only be changed on the
        // UI thread, while the download runs off it.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap result = null;
                HttpURLConnection conn = null;
                try {
                    // url is appended to a fixed base address, so callers pass a path on that
                    // host; new URL throws MalformedURLException for a bad result, caught below.
                    URL ImageUrl = new URL("https://www.routeplanner.example" + url);
                    conn = (HttpURLConnection) ImageUrl.openConnection();
                    InputStream inputStream = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, and any exception,
                    // including an HTTP error status raised by getInputStream, also leaves result
                    // null.
                    result = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (Exception ignored) { } finally {
                    // Runs whether or not the read succeeded, so the connection is released on
                    // every path through the try.
                    if (conn != null) conn.disconnect();
                }
                // result is reassigned above, so it cannot be captured by the inner Runnable; this
                // final copy can.
                final Bitmap finalResult = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On a null bitmap the view keeps whatever image it already showed.
                        if (finalResult != null) {
                            Log.d("MVV Interface.loadImage", "OK");
                            imageView.setImageBitmap(finalResult);
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * waarde 1 selects the walking label and any other value the cycling label.
     */
    public String getFietsenOfWandelen(int waarde, int taal){
        String strFietsenOfWandelen = "Fietsen";
        switch(taal) {
            case 1: /* Engels */
                if (waarde == 1) { strFietsenOfWandelen = "Hiking"; } else { strFietsenOfWandelen = "Biking"; }
                break;
            case 2: /* Duits */
                if (waarde == 1) { strFietsenOfWandelen = "Wandern"; } else { strFietsenOfWandelen = "Radeln"; }
                break;
            case 3: /* Frans */
                if (waarde == 1) { strFietsenOfWandelen = "Randonnée"; } else { strFietsenOfWandelen = "Cyclisme"; }
                break;
            default: /* Nederlands */
                // The Dutch branch sets only the walking label and relies on the initial "Fietsen"
                // for cycling; any taal outside 1–3 ends up here.
                if (waarde == 1) { strFietsenOfWandelen = "Wandelen"; }
                break;
        }
        return strFietsenOfWandelen;
    }

    /**
     * Turns free text into a lowercase, hyphen-separated label: each character outside A–Z, a–z
     * and 0–9 becomes a space, runs of whitespace shrink to one, the ends are trimmed and the
     * remaining spaces become hyphens. Accented letters are dropped too, so "Rondje Café!" gives
     * "rondje-caf"; text without letters or digits gives "".
     */
    public String getLabel(String strLabel) {
        // Trimming before replacing spaces keeps hyphens off both ends; a null strLabel throws
        // NullPointerException.
        return strLabel.replaceAll("[^A-Za-z0-9]", " ").replaceAll("\\s+"," ").trim().replaceAll(" ","-").toLowerCase();
    }
}
