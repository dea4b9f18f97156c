/*
 * Exercises MeasurementServiceProxy over a recording MeasurementServiceBinder and round-trips
 * UserAttributeParcel through an Android Parcel. Each set is sent as transaction code 2 and the
 * two queries as codes 14 and 15, so the recorded list shows the order of transactions. The parcel
 * tests pin which of the long, double or string fields holds a value, how versions 1 and 2 treat a
 * float, and which names and value types the constructor refuses.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.MeasurementServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** User properties through MeasurementServiceProxy, and the user attribute parcel that carries them. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceProxyTest {

    private final MeasurementServiceBinder service = new MeasurementServiceBinder("instance-1");
    private final MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
    /**
     * The same metadata goes with every call, so the per-package query finds all four properties
     * under one package name.
     */
    private final AppMetadataParcel app = new AppMetadataParcel("com.example.player", "2.1");

    @Test
    public void userPropertiesSetComeBackAsLongDoubleOrString() {
        proxy.setUserPropertyValue(new UserAttributeParcel("plays", "app", 5L, 3L), app);
        proxy.setUserPropertyValue(new UserAttributeParcel("rating", "app", 6L, 4.5), app);
        proxy.setUserPropertyValue(new UserAttributeParcel("plan", "app", 7L, "free"), app);
        // Origin "auto" differs from "app", so the origin query below returns three properties,
        // not four.
        proxy.setUserPropertyValue(new UserAttributeParcel("player_other", "auto", 8L, "x"), app);

        // Results come back in the order the properties were set, so positions 0 to 2 are plays,
        // rating and plan.
        List properties = proxy.getUserProperties("app", null, true, app);

        assertEquals(3, properties.size());
        assertEquals(Arrays.asList("plays", 3L, "rating", 4.5, "plan", "free"), Arrays.asList(
                ((UserAttributeParcel) properties.get(0)).name, ((UserAttributeParcel) properties.get(0)).getValue(),
                ((UserAttributeParcel) properties.get(1)).name, ((UserAttributeParcel) properties.get(1)).getValue(),
                ((UserAttributeParcel) properties.get(2)).name, ((UserAttributeParcel) properties.get(2)).getValue()));
        // Only "player_other" starts with the "player_" prefix, so one property matches.
        assertEquals(1, proxy.getUserPropertiesByOrigin("com.example.player", null, "player_", true).size());
        // Four sets give 2, 2, 2, 2, then the origin query 14 and the package query 15.
        assertEquals(Arrays.asList(2, 2, 2, 2, 14, 15), service.codes);
    }

    @Test
    public void userAttributeParcelKeepsNameValueTypeAndValue() {
        // A Long value stays in longValue after the round trip; a Double stays in doubleValue.
        assertEquals(3L, roundTrip(new UserAttributeParcel("plays", "app", 5L, 3L)).longValue.longValue());
        assertEquals(4.5, roundTrip(new UserAttributeParcel("rating", "app", 5L, 4.5)).doubleValue, 0.0);
        UserAttributeParcel text = roundTrip(new UserAttributeParcel("plan", "app", 5L, "free"));
        // Attributes built from a name and a value carry version 2, which the round trip keeps.
        assertEquals(Arrays.asList("plan", "app", 5L, 2, "free"),
                Arrays.asList(text.name, text.origin, text.timestamp, text.version, text.getValue()));
        assertNull(text.longValue);
        // A string value leaves both numeric fields null, so getValue has exactly one non-null
        // source.
        assertNull(text.doubleValue);

        // Version 1 takes the float as the double value; version 2 ignores it.
        assertEquals(1.5, new UserAttributeParcel(1, "old", 5L, null, 1.5f, null, "app", 9.0).getValue());
        // Version 2 writes and reads the double 9.0 and drops the 1.5f float.
        assertEquals(9.0, roundTrip(new UserAttributeParcel(2, "new", 5L, null, 1.5f, null, "app", 9.0)).getValue());
        // A null value survives the round trip as null rather than failing.
        assertNull(roundTrip(new UserAttributeParcel("unset", "app", 5L, null)).getValue());
    }

    @Test
    public void userAttributeRefusesAnEmptyNameOrAnUnsupportedValueType() {
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel("", "app", 5L, 3L));
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel("plays", "app", 5L, 3));
        // Only Long, Double and String values pass: Integer 3 and Float 4.5f are refused, as is an
        // empty name.
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel("rating", "app", 5L, 4.5f));
    }

    private static UserAttributeParcel roundTrip(UserAttributeParcel attribute) {
        Parcel parcel = Parcel.obtain();
        try {
            attribute.writeToParcel(parcel, 0);
            // Writing leaves the position at the end; reading without rewinding to 0 would read
            // past the data.
            parcel.setDataPosition(0);
            return UserAttributeParcel.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel goes back to the pool even when reading throws.
            parcel.recycle();
        }
    }
}
