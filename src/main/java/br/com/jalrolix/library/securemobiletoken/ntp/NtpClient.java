package br.com.jalrolix.library.securemobiletoken.ntp;

import android.content.Context;
import android.os.AsyncTask;

import br.com.jalrolix.library.securemobiletoken.ResourceIds;
import br.com.jalrolix.library.securemobiletoken.clock.ClockOffsetService;

import org.joda.time.DateTime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * SNTP client (RFC 4330). execute() asks the server set by setNtp ("host" or "host:port", port 123
 * by default; the ntpServer resource when none is set) for its time over UDP and stores the clock
 * offset in ClockOffsetService, where syncTime and getOffset read it.
 */
public class NtpClient extends AsyncTask<Void, Void, Integer> {
    public static final int SUCCESS = 0, ERROR_NETWORK = 1, ERROR_REPLY = 2;

    private static final int TIMEOUT = 5000;
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01, and the start of era 1 (2036-02-07) in ms.
    private static final long OFFSET_1900_TO_1970 = 2208988800L;
    private static final long ERA_1_MILLIS = 2085978496000L;

    private Context context;
    private String ntp;
    private NtpCallback listener;

    public NtpClient(Context context) {
        this.context = context;
    }

    public void setNtp(String ntp) {
        this.ntp = ntp;
    }

    public void setListener(NtpCallback listener) {
        this.listener = listener;
    }

    public long getOffset() {
        return new ClockOffsetService(context).getOffset();
    }

    /**
     * The given device time moved to the NTP server's clock.
     */
    public DateTime syncTime(DateTime deviceTime) {
        return deviceTime.plus(getOffset());
    }

    public String getInfo() {
        return "NTP server " + server() + ", offset " + getOffset() + " ms";
    }

    private String server() {
        return (ntp == null || ntp.isEmpty()) ? context.getResources().getString(ResourceIds.ntpServer) : ntp;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        String host = server();
        int port = 123;
        int colon = host.indexOf(':');
        if (colon >= 0 && colon == host.lastIndexOf(':')) {
            port = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }

        byte[] buffer = new byte[48];
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(TIMEOUT);
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port);
            // LI 0, version 4, mode 3 (client)
            buffer[0] = 0x23;
            long t1 = System.currentTimeMillis();
            writeTimestamp(buffer, 40, t1);
            byte[] sent = Arrays.copyOfRange(buffer, 40, 48);
            socket.send(request);

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long t4 = System.currentTimeMillis();

            int mode = buffer[0] & 0x7;
            int leap = (buffer[0] >> 6) & 0x3;
            int stratum = buffer[1] & 0xFF;
            // The server must answer in mode 4, be synchronised, not send a kiss-o'-death (stratum
            // 0), and echo our transmit time as its originate time.
            if (response.getLength() < 48 || mode != 4 || leap == 3 || stratum == 0 || stratum > 15
                    || !Arrays.equals(Arrays.copyOfRange(buffer, 24, 32), sent) || readTimestamp(buffer, 40) == 0) {
                return ERROR_REPLY;
            }
            long t2 = readTimestamp(buffer, 32);
            long t3 = readTimestamp(buffer, 40);
            new ClockOffsetService(context).setOffset(((t2 - t1) + (t3 - t4)) / 2);
            return SUCCESS;
        } catch (IOException | RuntimeException e) {
            return ERROR_NETWORK;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener != null) {
            if (result == SUCCESS) {
                listener.onSuccess(result);
            } else {
                listener.onFailure();
            }
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xFF);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xFF);
        }
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        long base = (seconds & 0x80000000L) != 0 ? -OFFSET_1900_TO_1970 * 1000 : ERA_1_MILLIS;
        return base + seconds * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        boolean era0 = millis < ERA_1_MILLIS;
        long seconds = era0 ? millis / 1000 + OFFSET_1900_TO_1970 : (millis - ERA_1_MILLIS) / 1000;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
