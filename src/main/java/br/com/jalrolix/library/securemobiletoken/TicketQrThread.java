package br.com.jalrolix.library.securemobiletoken;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;

import br.com.jalrolix.library.securemobiletoken.ntp.NtpClient;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import org.joda.time.Period;

import java.util.Hashtable;
import java.util.Map;

/*
 * TicketQrThread
 *
 * Responsável por controlar o tempo, onde a tela é atualizada de acordo com
 * o intervalo definido, em segundos.
 */
public class TicketQrThread extends Thread {

    /**
     * Package-private so the UI-thread runnables can read it directly.
     */
    TicketListener listener;

    private Context context;
    private NfcChecker nfcChecker;

    private int interval = 30; //Variavel Privada
    private int qrSize = 250;
    private volatile Boolean running = true;
    private Boolean firstPass = true;
    private Activity activity;
    private DebugLogger logger;

    private String tag = "SMT";

    private Intent serviceIntent;

    public TicketQrThread() {

    }

    private void notifyTicket(Bitmap bitmap, float progress, long time, int counter) {
        //Só será chamado quando a chamada de QR code o iniciar...
        this.activity.runOnUiThread(new BitmapCallbackRunnable(this, bitmap, progress, time, counter));
    }

    /**
     * Percent per second. Interval 30 gives 3.333, so one window spans 0 to just under 100.
     */
    private float progressStep() {
        return (float) 100 / interval;
    }

    private void notifyProgress(float progress) {
        this.activity.runOnUiThread(new ProgressCallbackRunnable(this, progress));
    }

    public int dpToPx(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    private Bitmap createQrBitmap(String sequence) {
        com.google.zxing.Writer writer = new MultiFormatWriter();
        BitMatrix qrMatrix = null;
        try {
            Map<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            qrMatrix = writer.encode(sequence, BarcodeFormat.QR_CODE, dpToPx(this.activity, qrSize), dpToPx(this.activity, qrSize), hintMap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        BarcodeEncoder encoder = new BarcodeEncoder();
        return encoder.createBitmap(qrMatrix);
    }

    public void stopRefreshing() {
        this.running = false;
    }

    /**
     * Ends the loop and cuts the current sleep short.
     */
    public void cancel() {
        stopRefreshing();
        interrupt();
    }

    /**
     * Must be above zero and set before start. Zero makes the modulo in run throw
     * ArithmeticException.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setContext(Context context) {
        this.context = context;
        // setContext must run before start or interrupt, and context must be an Activity, or this cast
        // throws.
        this.activity = (Activity)this.context;

        nfcChecker = new NfcChecker(this.context);

        logger = new DebugLogger(this.context);
    }

    public void setListener(TicketListener listener) {
        this.listener = listener;
    }

    @Override
    public void interrupt() {
        // Tells CardService to stop serving tickets, after which it answers SW_INVALID_CONTEXT.
        // This is skipped when NFC is off or no service intent was ever built.
        if (nfcChecker.checkNfcEnabled()) {
            if(serviceIntent != null) {
                serviceIntent.putExtra("isRunning", false);
                serviceIntent.setAction("IS_RUNNING");
                this.context.startService(serviceIntent);
            }
        }
        super.interrupt();
    }

    @Override
    public void run() {
        NtpClient ntpClient = new NtpClient(context);
        TicketGenerator ticketGenerator = new TicketGenerator(context);
        ticketGenerator.sync();

        /*
        Condição para atualizar um novo QRCODE

        Verifica se o Counter é igual a ZERO, que está atualizando o QRCODE, em seguida
        fica no LOOP apenas mudando o percentual preenchendo a ProgressBar, quando volta para mais um
        Counter executará novamente o processo.

        */

        int ticketCounter = 0; //Contador de tokens

        Boolean finished = false; //Verdadeiro quando o ticket do contador zero ja foi gerado na primeira passagem

        // Only stopRefreshing or cancel ends this loop. interrupt alone just cuts a sleep short.
        while (this.running == true) {

            //Verifica se o NFC está liberado...
            if (nfcChecker.checkNfcEnabled()) {
                serviceIntent = new Intent(this.context, CardService.class);
                serviceIntent.setAction("IS_RUNNING");
                serviceIntent.putExtra("isRunning", true);
                context.startService(serviceIntent);
            }

            org.joda.time.DateTime nowTime = ntpClient.syncTime(new org.joda.time.DateTime());
            int nowSecond = Integer.parseInt(nowTime.toString("ss"));
            int nowMinute = Integer.parseInt(nowTime.toString("mm"));

            // Seconds into the current window, counted from the top of the hour. Example: mm:ss
            // 14:47 with interval 30 gives 887 % 30 = 17, so progress is 56.7. Hours are ignored,
            // so windows line up across hours only when interval divides 3600.
            int timeCounter = ((nowMinute * 60) + nowSecond) % this.interval;

            float progress = timeCounter * this.progressStep();

            logger.log(tag, "NTP Offset : " + ntpClient.getOffset());
            logger.log(tag, "startTime : " + nowTime.getMillis());
            logger.log(tag, "startTime : " + nowTime.toString());

            // The first pass issues a ticket at once from counterTime. If that pass landed on
            // timeCounter 0, finished stops the block below from issuing a second ticket in the
            // same second.
            if (this.firstPass) {
                org.joda.time.base.BaseDateTime counterTime = nowTime.minusSeconds(timeCounter);
                long truncTime = counterTime.getMillis() / 1000;

                String ticket = ticketGenerator.generateTicket(truncTime);
                if (nfcChecker.checkNfcEnabled()) {
                    serviceIntent.putExtra("Ticket", ticket);
                    serviceIntent.setAction("SEND_TICKET");
                    context.startService(serviceIntent);
                }

                // The ticket callback always reports one progress step, not the computed progress.
                notifyTicket(createQrBitmap(ticket), progressStep(), truncTime, ticketCounter);

                ticketCounter++;
                finished = (timeCounter == 0);

                logger.log(tag, "vai mostrar qrcode - primeira passagem");
                logger.log(tag, "truncCounter : " + timeCounter);
                logger.log(tag, "truncTime: " + counterTime.getMillis());

            } else {
                logger.log(tag, "truncCounter : " + timeCounter);
                notifyProgress(progress);
                finished = false;
            }

            // Later passes only advance progress until timeCounter wraps to 0, which issues the
            // next ticket.
            if ((finished == false) && (timeCounter == 0)) {

                long truncTime = nowTime.getMillis() / 1000;

                String ticket = ticketGenerator.generateTicket(truncTime);

                logger.log(tag, "truncTime : " + truncTime);

                if (nfcChecker.checkNfcEnabled()) {
                    serviceIntent.putExtra("Ticket", ticket);
                    serviceIntent.setAction("SEND_TICKET");
                    context.startService(serviceIntent);
                }

                notifyTicket(createQrBitmap(ticket), progressStep(), truncTime, ticketCounter);

                ticketCounter++;
            }

            org.joda.time.DateTime updatedTime = ntpClient.syncTime(new org.joda.time.DateTime());

            int milliseconds = Integer.parseInt(nowTime.toString("SSS"));
            Period elapsed = new Period(nowTime, updatedTime);

            long totalMillis = milliseconds + elapsed.getMillis();

            long timeToSleep = 0;

            if (this.firstPass) {

                this.firstPass = false;

            } else {
                if (totalMillis < 1000) {
                    timeToSleep = totalMillis;
                }
            }

            try {
                // Example: milliseconds 300 and elapsed.getMillis() 150 give totalMillis 450 and a 550
                // sleep. At 1000 or more, and on the first pass, the thread sleeps the full 1000.
                Thread.sleep(1000 - timeToSleep);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Ending the loop also tells CardService to stop answering.
        this.interrupt();
    }
}
