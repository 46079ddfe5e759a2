// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database): a value
// listener reads the location over HTTP when added and again every second, and is called on the
// main thread with the first value and with every change; a failed read cancels it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private static final Map<ValueEventListener, List<Poller>> pollers = new HashMap<>();
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Poller poller = new Poller(url, listener);
        synchronized (pollers) {
            if (!pollers.containsKey(listener)) pollers.put(listener, new ArrayList<Poller>());
            pollers.get(listener).add(poller);
        }
        poller.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (pollers) {
            List<Poller> list = pollers.get(listener);
            if (list == null) return;
            for (Poller poller : new ArrayList<>(list)) {
                if (poller.url.equals(url)) {
                    poller.active = false;
                    poller.interrupt();
                    list.remove(poller);
                }
            }
            if (list.isEmpty()) pollers.remove(listener);
        }
    }

    private static class Poller extends Thread {
        final String url;
        final ValueEventListener listener;
        volatile boolean active = true;

        Poller(String url, ValueEventListener listener) {
            super("rtdb " + url);
            setDaemon(true);
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            String last = null;
            // Here the location is polled over HTTP once a second, so a change arrives up to a
            // second late; the real client has changes pushed over a persistent connection.
            while (active) {
                try {
                    String json = read(url);
                    if (!json.equals(last)) {
                        last = json;
                        final DataSnapshot snapshot = new DataSnapshot(json);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if (active) listener.onDataChange(snapshot);
                            }
                        });
                    }
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                } catch (IOException e) {
                    synchronized (pollers) {
                        if (!active) return;
                        active = false;
                        List<Poller> list = pollers.get(listener);
                        if (list != null && list.remove(this) && list.isEmpty()) pollers.remove(listener);
                    }
                    final DatabaseError error = new DatabaseError();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            listener.onCancelled(error);
                        }
                    });
                }
            }
        }

        private static String read(String url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8").trim();
            } finally {
                connection.disconnect();
            }
        }
    }
}
