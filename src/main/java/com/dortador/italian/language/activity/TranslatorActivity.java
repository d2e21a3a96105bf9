/*
 * Looks up a typed word on a DICT server and shows the definitions it returns. A button tap runs
 * translate on the main thread, which checks the input, reads host and port from settings and
 * shows a waiting message. It then starts a thread that calls define, which speaks the protocol
 * over one socket. The result, or a fixed message for no match or any I/O failure, is posted back
 * to the text view through runOnUiThread.
 */
package com.dortador.italian.language.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortador.italian.language.R;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Translates an English or Italian word through a DICT server (RFC 2229). The server's host is
 * the "dict_host" setting in the default shared preferences, and its port "dict_port".
 */
public class TranslatorActivity extends AppCompatActivity {

    /**
     * Used only when the settings hold no dict_port value.
     */
    static final int DICT_PORT = 2628;
    /**
     * Applies both to connecting and to each read, so a silent server fails after at most 10
     * seconds per step.
     */
    private static final int TIMEOUT_MS = 10000;

    EditText wordInput;
    Button translateButton;
    TextView translationResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);

        wordInput = findViewById(R.id.wordInput);
        translationResult = findViewById(R.id.translationResult);
        translateButton = findViewById(R.id.translateButton);
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translate();
            }
        });
    }

    void translate() {
        // Surrounding spaces are trimmed, so input of only spaces counts as empty and sends
        // nothing.
        final String word = wordInput.getText().toString().trim();
        if (word.isEmpty()) {
            translationResult.setText(R.string.translator_empty);
            return;
        }
        // Host and port are read on the main thread before the worker starts, and the final locals
        // carry them into it.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        final String host = settings.getString("dict_host", getString(R.string.dict_host));
        final int port = settings.getInt("dict_port", DICT_PORT);
        translationResult.setText(R.string.translator_wait);

        // The network may not be used on the main thread; the answer is shown back on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String shown;
                try {
                    // A null result means the server answered 552, which is shown as the no-match
                    // text rather than an error.
                    shown = define(host, port, word);
                    if (shown == null) {
                        shown = getString(R.string.translator_no_match);
                    }
                } catch (IOException e) {
                    shown = getString(R.string.translator_error);
                }
                final String text = shown;
                // The text view may only be changed on the main thread, so the worker posts the
                // update instead of setting it directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        translationResult.setText(text);
                    }
                });
            }
        }).start();
    }

    /**
     * Sends DEFINE * "word" and returns the text of every definition found, or null when the
     * server answers 552 (no match).
     */
    static String define(String host, int port, String word) throws IOException {
        // try-with-resources closes the socket on every exit, including the early null return and
        // thrown exceptions.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);

            // The server greets with 220 before taking any command, so the greeting is read and
            // checked before DEFINE is written.
            expect(in.readLine(), "220");
            out.write("DEFINE * \"" + word + "\"\r\n");
            // Without flush the command stays in the writer's buffer and readLine waits until the
            // timeout.
            out.flush();
            String line = in.readLine();
            if (line != null && line.startsWith("552")) {
                return null;
            }
            // 150 announces that definitions follow; any other code fails through expect.
            expect(line, "150");

            // Each definition is a 151 line, then its text up to a line holding a single dot.
            StringBuilder text = new StringBuilder();
            // The outer loop ends at the first line not starting with 151, which must be the
            // closing 250 status.
            while ((line = in.readLine()) != null && line.startsWith("151")) {
                String body;
                while ((body = in.readLine()) != null && !body.equals(".")) {
                    // A leading dot in the text is sent doubled.
                    text.append(body.startsWith("..") ? body.substring(1) : body).append('\n');
                }
                if (body == null) {
                    throw new EOFException();
                }
                // A blank line separates definitions; trim removes the one left after the last.
                text.append('\n');
            }
            expect(line, "250");
            out.write("QUIT\r\n");
            out.flush();
            return text.toString().trim();
        }
    }

    /**
     * A line passes when it starts with the code, so "250 ok" passes for "250". A null line means
     * the server closed the connection.
     */
    private static void expect(String line, String code) throws IOException {
        if (line == null || !line.startsWith(code)) {
            throw new IOException("DICT server answered: " + line);
        }
    }
}
