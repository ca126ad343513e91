/*
 * Decodes hand-written JSON with kotlinx Json.Default, using each data class's Companion
 * serializer. The tests check the decoded fields, the defaults for absent optional keys, and that
 * an absent required key throws MissingFieldException. roundTrip encodes each decoded value and
 * decodes it again. The tests read fields on the decoded objects directly and check no Android
 * code, so they run as plain JUnit.
 */
package com.calvilio.app.data;

import com.calvilio.app.ui.AppVersion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Decoding the server's JSON through the real kotlinx Json with the data classes' own serializers. */
public class DataModelTest {

    /**
     * Json.Default rejects unknown keys, so every key written at the top level of these objects
     * must be a declared property, or decoding throws.
     */
    private static final Json JSON = Json.Default;

    @Test
    public void threadDecodesPartnerMessagesWithFileMoreAndCanSend() {
        // The first message is plain text. The second carries only a file, with image true, size
        // 12 and a URL, and canSend refuses with an error and an upgrade flag.
        ThreadResponse thread = JSON.decodeFromString(ThreadResponse.Companion.serializer(),
                "{\"member\":{\"id\":\"m2\",\"name\":\"Bea\",\"online\":true},"
                        + "\"messages\":[{\"id\":7,\"mine\":true,\"body\":\"hi\",\"seen\":true,\"at\":1700000000},"
                        + "{\"id\":8,\"mine\":false,\"file\":{\"name\":\"a.png\",\"type\":\"image/png\",\"size\":12,"
                        + "\"image\":true,\"url\":\"http://x/a.png\"},\"at\":1700000100}],"
                        + "\"more\":true,\"canSend\":{\"ok\":false,\"error\":\"Daily limit reached\",\"upgrade\":true}}");
        assertEquals("Bea", thread.member.name);
        assertTrue(thread.member.online);
        assertEquals(2, thread.messages.size());
        Message first = thread.messages.get(0);
        assertEquals(7L, first.id);
        assertTrue(first.mine);
        assertEquals("hi", first.body);
        assertTrue(first.seen);
        // The first message has no "file" key, so file decodes to null.
        assertNull(first.file);
        ChatFile file = thread.messages.get(1).file;
        assertTrue(file.image);
        // size decodes to 12L, a long.
        assertEquals(12L, file.size);
        assertEquals("http://x/a.png", file.url);
        assertTrue(thread.more);
        assertFalse(thread.canSend.ok);
        assertEquals("Daily limit reached", thread.canSend.error);
        assertTrue(thread.canSend.upgrade);
    }

    @Test
    public void configDecodesCountriesProvincesReportsAndTerms() {
        ConfigResponse config = JSON.decodeFromString(ConfigResponse.Companion.serializer(),
                "{\"countries\":[\"Japan\",\"Philippines\"],\"ph\":\"Philippines\","
                        + "\"phPlaces\":[{\"province\":\"Cebu\",\"cities\":[\"Cebu City\",\"Mandaue\"]}],"
                        + "\"reports\":[{\"key\":\"spam\",\"label\":\"Spam\"}],\"terms\":\"http://x/terms\"}");
        // The countries keep the order they were sent in.
        assertEquals(List.of("Japan", "Philippines"), config.countries);
        PhProvince cebu = (PhProvince) config.phPlaces.get(0);
        assertEquals("Cebu", cebu.province);
        assertEquals(List.of("Cebu City", "Mandaue"), cebu.cities);
        ReportReason spam = (ReportReason) config.reports.get(0);
        assertEquals("spam", spam.key);
        assertEquals("Spam", spam.label);
        assertEquals("http://x/terms", config.terms);
    }

    @Test
    public void authResponseCarriesTokenAndUser() {
        AuthResponse auth = JSON.decodeFromString(AuthResponse.Companion.serializer(),
                "{\"token\":\"t1\",\"me\":{\"id\":\"m1\",\"name\":\"Ann\",\"premium\":false,"
                        + "\"messages\":{\"used\":3,\"limit\":10}}}");
        assertEquals("t1", auth.token);
        assertEquals("Ann", auth.me.name);
        assertEquals(3, auth.me.messages.used);
        // limit is compared as a boxed Integer and next, absent from the JSON, is null, so both
        // can be null.
        assertEquals(Integer.valueOf(10), auth.me.messages.limit);
        assertNull(auth.next);
    }

    @Test
    public void absentOptionalFieldsTakeTheirDefaults() {
        // "{}" decodes, so every ConfigResponse property has a default: an empty country list,
        // "Philippines" as countryCode and an empty terms string.
        ConfigResponse config = JSON.decodeFromString(ConfigResponse.Companion.serializer(), "{}");
        assertTrue(config.countries.isEmpty());
        assertEquals("Philippines", config.countryCode);
        assertEquals("", config.terms);
        // An empty CanSend means sending is allowed, with an empty error.
        CanSend canSend = JSON.decodeFromString(CanSend.Companion.serializer(), "{}");
        assertTrue(canSend.ok);
        assertEquals("", canSend.error);
        // Member needs only id and name; age is null, location is empty and premium is false.
        Member member = JSON.decodeFromString(Member.Companion.serializer(), "{\"id\":\"m1\",\"name\":\"Ann\"}");
        assertNull(member.age);
        assertEquals("", member.location);
        assertFalse(member.premium);
        // A thread without "more" or "canSend" gets more false and a canSend that allows sending.
        ThreadResponse thread = JSON.decodeFromString(ThreadResponse.Companion.serializer(),
                "{\"member\":{\"id\":\"m2\",\"name\":\"Bea\"},\"messages\":[]}");
        assertFalse(thread.more);
        assertTrue(thread.canSend.ok);
        // AppVersion needs versionCode and url; notes default to empty and minCode to 0.
        AppVersion version = (AppVersion) JSON.decodeFromString(AppVersion.Companion.serializer(),
                "{\"versionCode\":5,\"url\":\"http://x/app.apk\"}");
        assertEquals("", version.notes);
        assertEquals(0, version.minCode);
    }

    @Test
    public void missingRequiredFieldFails() {
        // Each string lacks one required key: "me" for AuthResponse, "cities" for PhProvince and
        // "url" for AppVersion.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(AuthResponse.Companion.serializer(),
                "{\"token\":\"t1\"}"));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(PhProvince.Companion.serializer(),
                "{\"province\":\"Cebu\"}"));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(AppVersion.Companion.serializer(),
                "{\"versionCode\":5}"));
    }

    /** Every serializer's encoding, nested ones included, is read back to an equal value. */
    @Test
    public void encodedValuesDecodeBackEqual() {
        // Json.Default does not encode default values, so re-encoding drops every default.
        // Decoding that output must still give a value equal to the first decode.
        roundTrip(ThreadResponse.Companion.serializer(), "{\"member\":{\"id\":\"m2\",\"name\":\"Bea\"},"
                + "\"messages\":[{\"id\":8,\"mine\":false,\"file\":{\"name\":\"a.png\",\"image\":true}}],"
                + "\"canSend\":{\"ok\":false,\"error\":\"Daily limit reached\"}}");
        roundTrip(ConfigResponse.Companion.serializer(), "{\"countries\":[\"Japan\"],\"smiles\":[\"Hi\"],"
                + "\"phPlaces\":[{\"province\":\"Cebu\",\"cities\":[\"Mandaue\"]}],"
                + "\"reports\":[{\"key\":\"spam\",\"label\":\"Spam\"}]}");
        roundTrip(AuthResponse.Companion.serializer(), "{\"token\":\"t1\",\"me\":{\"id\":\"m1\",\"name\":\"Ann\","
                + "\"messages\":{\"used\":3,\"limit\":10}}}");
        roundTrip(ProfileResponse.Companion.serializer(), "{\"member\":{\"id\":\"m2\",\"name\":\"Bea\",\"age\":30,"
                + "\"photos\":[\"http://x/p.png\"],\"details\":[{\"label\":\"Height\",\"value\":\"170\"}]}}");
        roundTrip(ConversationsResponse.Companion.serializer(), "{\"conversations\":[{\"member\":{\"id\":\"m2\","
                + "\"name\":\"Bea\"},\"last\":\"hi\",\"unread\":2}]}");
        roundTrip(MeResponse.Companion.serializer(), "{\"me\":{\"id\":\"m1\",\"name\":\"Ann\"},\"badges\":{\"messages\":2}}");
        roundTrip(SendResponse.Companion.serializer(), "{\"messages\":[{\"id\":9,\"mine\":true,\"body\":\"yo\"}]}");
        roundTrip(ActionResponse.Companion.serializer(), "{\"message\":\"Saved\",\"state\":true}");
        roundTrip(LinkResponse.Companion.serializer(), "{\"url\":\"http://x/l\"}");
        // "items" holds an arbitrary object, which must also survive encoding and decoding.
        roundTrip(FeedResponse.Companion.serializer(), "{\"items\":[{\"a\":1}],\"badges\":{\"notify\":1}}");
        roundTrip(MembersResponse.Companion.serializer(), "{\"members\":[{\"id\":\"m2\",\"name\":\"Bea\"}],\"page\":1}");
        roundTrip(AppVersion.Companion.serializer(), "{\"versionCode\":5,\"url\":\"http://x/app.apk\"}");
    }

    /**
     * The raw KSerializer lets one helper serve every response type. assertEquals uses equals, so
     * the check passes only where decoded values compare by content.
     */
    private static void roundTrip(KSerializer serializer, String json) {
        Object value = JSON.decodeFromString(serializer, json);
        assertEquals(value, JSON.decodeFromString(serializer, JSON.encodeToString(serializer, value)));
    }
}
