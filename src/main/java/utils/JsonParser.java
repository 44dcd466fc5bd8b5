/*
 * Turns JSON array text into the shared lists in GlobalVariables and pulls a region name out of
 * geocoding results. Each public method first trims stray text around the array: text before the
 * first "[" is dropped, and text after a closing "]" is dropped when the input does not already
 * end with one. The phrase and category parsers clear their list and refill it from the array
 * elements, mapping names to Android resource ids. The geocode parser returns a string and stores
 * nothing. Errors, including a NullPointerException from a null json, are logged through
 * Logging.TraceMessage and never thrown.
 */
package utils;

import android.app.Activity;

import zalsaNia.GlobalVariables;

import objects.Kategori;
import objects.Phrase;

import org.json.JSONArray;
import org.json.JSONException;

import sa.tr.R;

public class JsonParser {

    public static void parseAndProcessJson(String json, Activity myAct) {
        try {

            // For example, "xx[{...}]" becomes "[{...}]". If there is no "[", the method returns
            // before clearing, so the previous phrase list stays as it was.
            if (json.startsWith("[") == false) { //eğer başında sorunlu karakter var ise [ karakeri sonrasında başlasın
                int startInt = json.indexOf("[");
                if (startInt == -1) //"[" yok ise
                    return;
                json = json.substring(startInt, json.length());
            }
            if (json.endsWith("]") == false) { //eğer sonunda sorunlu karakter var ise ] karakteri olan yere kadar al
                // The cut is at the first "]", so "[{...}]yy" becomes "[{...}]"; the geocode
                // parser uses the last "]" instead.
                int endInt = json.indexOf("]");
                if (endInt == -1) //"]" yok ise
                    return;
                json = json.substring(0, endInt + 1);
            }

            // Clearing happens before parsing, so malformed JSON leaves the list empty. An element
            // with a missing key leaves only the elements added before it.
            GlobalVariables.phraseList.clear();
            JSONArray aryJSONStrings = new JSONArray(json);
            for (int i = 0; i < aryJSONStrings.length(); i++) {
                String Category = aryJSONStrings.getJSONObject(i).getString("kategori");
                String Turkish = aryJSONStrings.getJSONObject(i).getString("turkish");
                String English = aryJSONStrings.getJSONObject(i).getString("english");
                // The resource name is "a" followed by the soundfile value, so "12" gives "a12".
                // It is looked up among the raw resources of the activity's package, and
                // getIdentifier returns 0 when no such resource exists.
                String soundFileResName = "a" + aryJSONStrings.getJSONObject(i).getString("soundfile");
                int soundFileResId = myAct.getResources().getIdentifier(soundFileResName, "raw", myAct.getPackageName());
                Phrase p = new Phrase(Category, Turkish, English, soundFileResId);
                GlobalVariables.phraseList.add(p);
            }

        } catch (JSONException e) {
            Logging.TraceMessage(" json parser(jsonexception):" + e.getMessage(), Logging.ERROR, "JsonParser.Parser");
        } catch (Exception ex) {
            Logging.TraceMessage(" json parser:" + ex.getMessage(), Logging.ERROR, "JsonParser.Parser");
        }
    }


    /**
     * Builds the category list from each element's "kategori" field. Each category gets its
     * display order and image id from the two lookups below.
     */
    public static void parseAndProcessKatJson(String json) {
        try {

            if (json.startsWith("[") == false) { //eğer başında sorunlu karakter var ise [ karakeri sonrasında başlasın
                int startInt = json.indexOf("[");
                if (startInt == -1) //"[" yok ise
                    return;
                json = json.substring(startInt, json.length());
            }
            if (json.endsWith("]") == false) { //eğer sonunda sorunlu karakter var ise ] karakteri olan yere kadar al
                int endInt = json.indexOf("]");
                if (endInt == -1) //"]" yok ise
                    return;
                json = json.substring(0, endInt + 1);
            }

            GlobalVariables.kategoriList.clear();
            JSONArray aryJSONStrings = new JSONArray(json);
            for (int i = 0; i < aryJSONStrings.length(); i++) {
                String Category = aryJSONStrings.getJSONObject(i).getString("kategori");
                // A category name that neither lookup knows gets order 0 and image id 0.
                Kategori k = new Kategori(getKatSirasi(Category), Category, getKatImageResId(Category));
                GlobalVariables.kategoriList.add(k);
            }

        } catch (JSONException e) {
            Logging.TraceMessage(" json parser(jsonexception):" + e.getMessage(), Logging.ERROR, "JsonParser.Parser");
        } catch (Exception ex) {
            Logging.TraceMessage(" json parser:" + ex.getMessage(), Logging.ERROR, "JsonParser.Parser");
        }
    }

    /**
     * Scans the results in order and returns the short_name of the first address component whose
     * types include administrative_area_level_1. Returns null when nothing matches or parsing
     * fails.
     */
    public static String parseAndProcessGeoCodeJson(String json) {
        String cityName = null;
        try {
            if (json.startsWith("[") == false) { //eğer başında sorunlu karakter var ise [ karakeri sonrasında başlasın
                int startInt = json.indexOf("[");
                if (startInt == -1) //"[" yok ise
                    return cityName; //null;
                json = json.substring(startInt, json.length());
            }
            if (json.endsWith("]") == false) { //eğer sonunda sorunlu karakter var ise ] karakteri olan yere kadar al
                // lastIndexOf keeps nested arrays such as address_components whole, because the
                // first "]" would fall inside them.
                int endInt = json.lastIndexOf("]");
                if (endInt == -1) //"]" yok ise
                    return cityName; //null;
                json = json.substring(0, endInt + 1);
            }

            JSONArray aryJSONStrings = new JSONArray(json);
            for (int i = 0; i < aryJSONStrings.length(); i++) {
                // getString yields the array's JSON text, which is then parsed again into its own
                // JSONArray.
                String address_components = aryJSONStrings.getJSONObject(i).getString("address_components");
                JSONArray aryJSONStringsAddr = new JSONArray(address_components);
                for (int j = 0; j < aryJSONStringsAddr.length(); j++) {
                    String short_name = aryJSONStringsAddr.getJSONObject(j).getString("short_name");
                    String types = aryJSONStringsAddr.getJSONObject(j).getString("types");
                    // types is compared as text, so '["administrative_area_level_1","political"]'
                    // matches, and so does any types string that contains that name as a
                    // substring.
                    if (types.contains("administrative_area_level_1") == true) //Eğer short_name e sahip addres_component Adres in il bilgisini taşıyorsa dönerim
                        return short_name;
                }
            }
        } catch (JSONException e) {
            Logging.TraceMessage("geocode json parser(jsonexception):" + e.getMessage(), Logging.ERROR, "geocode");
        } catch (Exception ex) {
            Logging.TraceMessage("geocode json parser:" + ex.getMessage(), Logging.ERROR, "geocode");
        }

        return cityName; //null;
    }

    /**
     * Maps an exact, case-sensitive category name to its drawable id. Any name outside the eleven
     * listed, including a differently cased one, yields 0.
     */
    private static int getKatImageResId(String kategori) {
        int resId = 0;
        if (kategori.compareTo("Communication") == 0) resId = R.drawable.communication;
        else if (kategori.compareTo("Border and Customs") == 0) resId = R.drawable.border;
        else if (kategori.compareTo("Calendar") == 0) resId = R.drawable.calendar;
        else if (kategori.compareTo("Eating Out") == 0) resId = R.drawable.eatingout;
        else if (kategori.compareTo("Emergency") == 0) resId = R.drawable.emergency;
        else if (kategori.compareTo("Getting Around") == 0) resId = R.drawable.gettingaround;
        else if (kategori.compareTo("Hotel") == 0) resId = R.drawable.hotel;
        else if (kategori.compareTo("Money") == 0) resId = R.drawable.money;
        else if (kategori.compareTo("Numbers") == 0) resId = R.drawable.numbers;
        else if (kategori.compareTo("Shopping") == 0) resId = R.drawable.shopping;
        else if (kategori.compareTo("Time") == 0) resId = R.drawable.time;

        return resId;
    }

    /**
     * Gives the same eleven names an order from 1 to 11 in the sequence listed. Every unknown name
     * gets 0, so all of them share that value.
     */
    private static int getKatSirasi(String kategori) {
        int sirasi = 0;
        if (kategori.compareTo("Communication") == 0) sirasi = 1;
        else if (kategori.compareTo("Border and Customs") == 0) sirasi = 2;
        else if (kategori.compareTo("Calendar") == 0) sirasi = 3;
        else if (kategori.compareTo("Eating Out") == 0) sirasi = 4;
        else if (kategori.compareTo("Emergency") == 0) sirasi = 5;
        else if (kategori.compareTo("Getting Around") == 0) sirasi = 6;
        else if (kategori.compareTo("Hotel") == 0) sirasi = 7;
        else if (kategori.compareTo("Money") == 0) sirasi = 8;
        else if (kategori.compareTo("Numbers") == 0) sirasi = 9;
        else if (kategori.compareTo("Shopping") == 0) sirasi = 10;
        else if (kategori.compareTo("Time") == 0) sirasi = 11;

        return sirasi;
    }
}
