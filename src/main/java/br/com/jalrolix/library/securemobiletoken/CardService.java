/*
 * Answers NFC reader commands through Android host card emulation and hands out the current ticket
 * string in chunks. TicketQrThread drives it with IS_RUNNING and SEND_TICKET intents, which
 * onStartCommand stores in nfcRunning and ticket. A reader first sends the exact SELECT command,
 * which snapshots the ticket and returns its length. It then sends READ BINARY commands that fetch
 * byte ranges of that snapshot.
 */
package br.com.jalrolix.library.securemobiletoken;

import android.annotation.TargetApi;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@TargetApi(Build.VERSION_CODES.M)
public class CardService extends HostApduService {
    private static final byte[] SW_SUCCESS = ApduUtils.hexToBytes("9000");
    private static final byte[] SW_NFC_DISABLED = ApduUtils.hexToBytes("6D00");
    private static final byte[] SW_NOT_READY = ApduUtils.hexToBytes("6703");
    private static final byte[] SW_WRONG_LENGTH = ApduUtils.hexToBytes("6700");
    private static final byte[] SW_UNEXPECTED_ERROR = ApduUtils.hexToBytes("6D01");
    private static final byte[] SW_CLA_NOT_SUPPORTED = ApduUtils.hexToBytes("6800");
    private static final byte[] SW_INVALID_CONTEXT = ApduUtils.hexToBytes("6704");

    private static String TAG = "SMT-NFC";

    private String aid = "";
    private byte[] selectAidApdu;
    private Boolean nfcEnabled, nfcRunning;

    private String ticket;

    private short ticketLength;
    private String pendingTicket;
    private byte[] ticketBytes;
    private DebugLogger logger;

    /**
     * Lc is the AID's byte count, which is half its hex length. Example: "F00102030405" has 12
     * digits, so the command is 00 A4 04 00 06 F0 01 02 03 04 05.
     */
    public static byte[] buildSelectApdu(String aid) {
        return ApduUtils.hexToBytes("00A40400" + String.format("%02X", aid.length()/2) + aid);
    }

    /**
     * Low byte first: 300 is 0x012C and becomes {0x2C, 0x01}.
     */
    public static byte[] shortToBytes(short value) {
        byte[] ret = new byte[2];
        ret[0] = (byte) ( value & 0xff);
        ret[1] = (byte) ((value & 0xff00) >> 8);
        return ret;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nfcRunning = false;
        nfcEnabled = false;

        NfcChecker checker = new NfcChecker(this);
        nfcEnabled = checker.checkNfcEnabled();
        aid = getResources().getString(ResourceIds.aid);
        // Incoming commands must equal this array byte for byte, so a SELECT that carries an extra
        // Le byte is not treated as a select.
        selectAidApdu = buildSelectApdu(aid);
        logger = new DebugLogger(this);

        logger.log(TAG, "isNfcEnabled : "+nfcEnabled);
        logger.log(TAG, "Application AID " + aid);
    }

    @Override
    public void onDeactivated(int reason) {
        logger.log(TAG, "onDeactivated() : " + reason);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent.getExtras() != null) {

            switch (intent.getAction()) {
                case "IS_RUNNING":
                    nfcRunning = intent.getExtras().getBoolean("isRunning");
                    logger.log(TAG, "NFC IS_RUNNING : " + nfcRunning);
                    break;
                case "SEND_TICKET":
                    ticket = intent.getExtras().getString("Ticket");
                    logger.log(TAG, "NFC SEND_TICKET : " + ticket);
                    break;
            }

        }
        // With START_NOT_STICKY the system does not recreate this service after killing it unless
        // new intents are pending.
        return CardService.START_NOT_STICKY;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        try {
            logger.log(TAG, "Received APDU: " + ApduUtils.bytesToHex(commandApdu));
            logger.log(TAG, "isNfcEnabled : " + nfcEnabled);
            logger.log(TAG, "Application AID " + aid);

            if (nfcEnabled == false) {
                return SW_NFC_DISABLED;
            }

            // nfcRunning stays false until TicketQrThread sends IS_RUNNING with true, so until
            // then a reader gets 67 04.
            if(nfcRunning == false) {
                logger.log(TAG, "INVALID_CONTEXT : " + ApduUtils.bytesToHex(SW_INVALID_CONTEXT));
                return SW_INVALID_CONTEXT;
            }

            if (commandApdu[0] != (byte) 0x00) {
                logger.log(TAG, "CLA_NOT_SUPPORTED : " + ApduUtils.bytesToHex(SW_CLA_NOT_SUPPORTED));
                return SW_CLA_NOT_SUPPORTED;
            }

            byte command = commandApdu[1];

            if (Arrays.equals(selectAidApdu, commandApdu)) {

                // Snapshotting ticket here means a SEND_TICKET that arrives mid-transfer does not
                // alter the bytes being read; the reader sees the new ticket only after selecting
                // again.
                pendingTicket = ticket;

                if (pendingTicket != null) {
                    ticketBytes = pendingTicket.getBytes(StandardCharsets.UTF_8);
                    ticketLength = (short) ticketBytes.length;

                    // For a 300-byte ticket the reply is 2C 01 90 00.
                    byte[] response = ApduUtils.concatBytes(
                            shortToBytes(ticketLength),
                            SW_SUCCESS);

                    logger.log(TAG, "Select APDU Result : " + ApduUtils.bytesToHex(response));

                    return response;

                } else {
                    logger.log(TAG, "NOT_READY : " + ApduUtils.bytesToHex(SW_NOT_READY));
                    return SW_NOT_READY;
                }

            } else if (command == (byte) 0xB0) {

                // P1-P2 form a big-endian offset, and the fifth byte gives the length wanted. With
                // a 300-byte ticket, offset 256 and length 0x2C return bytes 256 to 299 plus 90
                // 00, while length 0x80 would run past 300 and gets 67 00.
                short offset = (short) (((commandApdu[2] & 0xFF) << 8) | (commandApdu[3] & 0xFF));
                int payloadSize = commandApdu[4] & 0xFF;

                if ((offset + payloadSize) <= ticketLength) {
                    byte[] slice = Arrays.copyOfRange(ticketBytes, offset, offset + payloadSize);
                    byte[] response = ApduUtils.concatBytes(
                            slice,
                            SW_SUCCESS);

                    logger.log(TAG, "Ticket Slice : " + new String(slice));
                    logger.log(TAG, "Ticket Binary : " + ApduUtils.bytesToHex(response));

                    return response;

                } else {
                    logger.log(TAG, "WRONG_LENGTH : " + ApduUtils.bytesToHex(SW_WRONG_LENGTH));
                    return SW_WRONG_LENGTH;
                }

            } else {
                // Any other instruction is answered with the same 6D00 status as disabled NFC.
                logger.log(TAG, "UNKNOWN_CMD_SW : " + ApduUtils.bytesToHex(SW_NFC_DISABLED));
                return SW_NFC_DISABLED;
            }

        } catch (Exception e) {
            // A READ BINARY shorter than five bytes, or any other exception, ends here with 6D01
            // instead of failing the service.
            logger.log(TAG, "UNEXPECTED_ERROR : " + ApduUtils.bytesToHex(SW_UNEXPECTED_ERROR));
            return SW_UNEXPECTED_ERROR;
        }
    }

}
