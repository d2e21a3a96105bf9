/*
 * Robolectric tests for the translator screen against a DICT server. open stores the host and port
 * in the default shared preferences before building the activity. translate types a word, taps the
 * button and polls the result until it leaves the waiting text. The live tests use
 * TranslatorActivity.DICT_PORT on localhost, while answer starts a one-shot fake server on a free
 * port to test TranslatorActivity.define directly, including how it joins definitions and treats a
 * reply that stops early.
 */
package com.dortador.italian.language.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;


import com.dortador.italian.language.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** Runs against the DICT server on this machine (Debian's dictd with the FreeDict dictionaries). */
@RunWith(RobolectricTestRunner.class)
public class TranslatorActivityTest {

    /**
     * commit writes synchronously before the activity is built, so dict_host and dict_port are in
     * place when setup reads them.
     */
    private TranslatorActivity open(int port) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("dict_host", "127.0.0.1").putInt("dict_port", port).commit();
        return Robolectric.buildActivity(TranslatorActivity.class).setup().get();
    }

    private String translate(TranslatorActivity activity, String word) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.wordInput)).setText(word);
        activity.findViewById(R.id.translateButton).performClick();
        TextView result = activity.findViewById(R.id.translationResult);
        String waiting = activity.getString(R.string.translator_wait);
        // Polls up to 500 times at 20 ms, about ten seconds, idling the main looper each round so
        // a result posted from a background thread reaches the view. If the wait runs out, the
        // waiting text itself is returned and the caller's assertion fails.
        for (int i = 0; i < 500 && result.getText().toString().equals(waiting); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }

    @Test
    public void englishAndItalianWordsShowTheirTranslation() throws Exception {
        TranslatorActivity activity = open(TranslatorActivity.DICT_PORT);
        assertTrue(translate(activity, "hello").contains("ciao"));
        // Spaces around the word must be trimmed, and Italian input must be looked up as well as
        // English.
        assertTrue(translate(activity, " ciao ").contains("hello"));
    }

    @Test
    public void unknownWordEmptyFieldAndUnreachableServerShowTheirMessages() throws Exception {
        TranslatorActivity activity = open(TranslatorActivity.DICT_PORT);
        assertEquals(activity.getString(R.string.translator_no_match), translate(activity, "xqzvwkj"));

        // Port 0 asks the system for a free port. Because accept then times out after 300 ms, the
        // test shows the empty field never opened a connection.
        try (ServerSocket server = new ServerSocket(0)) {
            activity = open(server.getLocalPort());
            assertEquals(activity.getString(R.string.translator_empty), translate(activity, "  "));
            server.setSoTimeout(300);
            try {
                server.accept().close();
                throw new AssertionError("an empty field reached the server");
            } catch (SocketTimeoutException expected) {
                // nothing was sent
            }
        }
        // The port is closed now.
        assertEquals(activity.getString(R.string.translator_error), translate(activity, "hello"));
        // Once the try block has closed the server, connecting fails. The screen must show the
        // error text, stay open and leave the translate button enabled.
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.translateButton).isEnabled());
    }

    /** Answers one DICT request with the given lines, after checking the request itself. */
    private static ServerSocket answer(String... lines) throws IOException {
        // The socket is listening as soon as it is returned, so the client can connect even before
        // the thread reaches accept.
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            try (Socket client = server.accept()) {
                PrintWriter out = new PrintWriter(client.getOutputStream(), true);
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // The 220 banner goes first, and exactly one DEFINE line for word over all
                // databases is expected. A failed assertEquals throws an AssertionError, which the
                // IOException catch does not take, so it ends this thread rather than failing the
                // test directly.
                out.print("220 ready\r\n");
                out.flush();
                assertEquals("DEFINE * \"word\"", in.readLine());
                for (String line : lines) {
                    out.print(line + "\r\n");
                }
                out.flush();
                // Waits for the client's next line or end of stream, so the socket stays open
                // until the client has read the reply.
                in.readLine();
            } catch (IOException ignored) {
                // the client has gone
            }
        }).start();
        return server;
    }

    @Test
    public void definitionsAreJoinedWithDoubledDotsUndoneAndACutAnswerIsAnError() throws Exception {
        // Two definitions in DICT text form: a leading doubled dot is undone to one and a lone dot
        // ends each body. The bodies are joined with a blank line, which gives ".dot", "one", an
        // empty line, then "two".
        try (ServerSocket server = answer("150 2 definitions retrieved", "151 \"word\" a \"A\"", "..dot", "one", ".",
                "151 \"word\" b \"B\"", "two", ".", "250 ok")) {
            assertEquals(".dot\none\n\ntwo", TranslatorActivity.define("127.0.0.1", server.getLocalPort(), "word"));
        }
        // This reply stops after one body line, with no closing dot or 250 status. define must
        // throw IOException instead of returning the partial text.
        try (ServerSocket server = answer("150 1 definitions retrieved", "151 \"word\" a \"A\"", "one")) {
            TranslatorActivity.define("127.0.0.1", server.getLocalPort(), "word");
            throw new AssertionError("a cut answer gave a translation");
        } catch (IOException expected) {
            // shown as the error message
        }
    }
}
