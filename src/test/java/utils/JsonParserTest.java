/*
 * Calls JsonParser's two static parsers on hand-written JSON. The geocode parser must return the
 * short name of the first component typed administrative_area_level_1, or null. The category
 * parser fills GlobalVariables.kategoriList, giving each known name its order number and image.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import objects.Kategori;
import sa.tr.R;
import zalsaNia.GlobalVariables;

public class JsonParserTest {
    @Test
    public void geocodeGivesTheShortNameOfTheFirstProvinceOrNull() {
        String components = "[{\"short_name\":\"Kadıköy\",\"types\":[\"administrative_area_level_2\"]},"
                + "{\"short_name\":\"İstanbul\",\"types\":[\"administrative_area_level_1\",\"political\"]}]";
        String json = "{\"results\":[{\"address_components\":" + components + "}],\"status\":\"OK\"}";
        // Kadıköy comes first but is level 2, so İstanbul is picked by its type, not its position.
        assertEquals("İstanbul", JsonParser.parseAndProcessGeoCodeJson(json));
        // With the type renamed no component qualifies, so the result is null.
        assertNull(JsonParser.parseAndProcessGeoCodeJson(json.replace("administrative_area_level_1", "country")));
        assertNull(JsonParser.parseAndProcessGeoCodeJson("{\"status\":\"ZERO_RESULTS\"}"));
        // Truncated JSON gives null rather than an exception.
        assertNull(JsonParser.parseAndProcessGeoCodeJson("[{\"address_components\":"));
    }

    @Test
    public void categoriesSkipLeadingTextAndUnknownNamesGetNoOrderOrImage() {
        // The leading byte-order mark and the trailing newline must not stop parsing.
        JsonParser.parseAndProcessKatJson("\uFEFF[{\"kategori\":\"Time\"},{\"kategori\":\"Sports\"}]\n");
        assertEquals(2, GlobalVariables.kategoriList.size());
        Kategori time = GlobalVariables.kategoriList.get(0);
        assertEquals(11, time._siraNo);
        assertEquals(R.drawable.time, time._imageResourceId);
        Kategori unknown = GlobalVariables.kategoriList.get(1);
        // "Sports" is not a known name, so both its order and image are left at zero.
        assertEquals(0, unknown._siraNo);
        assertEquals(0, unknown._imageResourceId);
    }
}
