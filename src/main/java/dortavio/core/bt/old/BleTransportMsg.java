package dortavio.core.bt.old;

/**
 * This class in meant to transform and build whatever kind of message we are receiving
 * or sending over BLE. The main objective is to translate a BLE message to a string byte array
 * in chunks and create a full BLE strings formatted with headers,footers, checksum and payload.
 */
public class BleTransportMsg {

    // Structure of the msg
    private String header;
    private String payload;
    private String length;
    private String checksum;
    private String footer;

    // Indicate if the full transport msg has been received
    private boolean isTransportMsgComplete;

    /**
     * Strings
     * Last received chunk of the transport msg (may be incomplete in case we're receiving data)
     * Full transport msg (completed or built-up)
     */
    private String transportMsg;
    private String fullTransportMsg = "";

    /**
     * This method receives a byte[] and translate to a String and sends to build function for
     * building a transport BLE msg out of the string.
     *
     * @param fullTransportMsg byte[] full BLE msg (can be incomplete in case we are receiving
     *                         transport msgs)
     * @return BleTransportMsg
     */
    public BleTransportMsg build(byte[] fullTransportMsg) {
        // Each byte becomes two uppercase hex characters. %02X formats a negative byte as its
        // unsigned value, so 0xAA becomes "AA" and never "FFFFFFAA".
        StringBuilder strFullTransportMsg = new StringBuilder();
        for (byte byteMsg : fullTransportMsg)
            strFullTransportMsg.append(String.format("%02X", byteMsg));
        return build(strFullTransportMsg.toString());
    }

    /**
     * This method builds a complete BLE msg and breaks it down. If receiving partial data streams
     * it also concatenates to complete the message
     *
     * @param transportMsg String new data coming for a BLE transport msg
     * @return BleTransportMsg complete or incomplete
     */
    public BleTransportMsg build(String transportMsg) {

        // Holds only the latest chunk. The accumulated message is kept separately in
        // fullTransportMsg.
        this.transportMsg = transportMsg;

        // Be careful about adding addition footers we are looking into + String concatenation
        fullTransportMsg = fullTransportMsg.concat(transportMsg);

        // Completion needs the trailing "BB66" and, when the header is "AA55", enough characters
        // for the payload declared in the length field.
        if (isFooterAvailable(fullTransportMsg) && isLengthReached(fullTransportMsg)) {
            setTransportMsgComplete(true);
            breakTransportMsg(); // complete transport msg adds up header, payload, length, etc
        } else {
            setTransportMsgComplete(false);
        }

        return this;
    }

    private void breakTransportMsg() {

        if (fullTransportMsg == null) return;

        if (isHeaderAvailable(fullTransportMsg)
                && isFooterAvailable(fullTransportMsg)) {
            // Hex layout: 4 chars header, 4 chars length field, payload, 4 chars checksum, 4 chars
            // footer. For example, "AA550200" + "0A0B" + "1234" + "BB66" gives payload "0A0B" and
            // checksum "1234".
            extractHeader();
            extractPayloadLength();
            extractPayload();
            extractFooter();
            extractChecksum();
        }
    }

    private boolean isHeaderAvailable(String transportMsg) {
        Boolean result = false;
        // Needs at least four characters or substring throws. Here it is only reached after a
        // footer match, which guarantees that.
        String headerField = transportMsg.substring(0, 4);
        if (headerField.equals("AA55")) result = true;
        return result;
    }

    private boolean isFooterAvailable(String transportMsg) {
        return transportMsg.endsWith("BB66");
    }

    private boolean isLengthReached(String transportMsg) {
        if (!isHeaderAvailable(transportMsg)) return true;
        if (transportMsg.length() < 16) return false;
        int payloadBytes = (Character.digit(transportMsg.charAt(4), 16) << 4)
                + Character.digit(transportMsg.charAt(5), 16);
        return transportMsg.length() >= 16 + 2 * payloadBytes;
    }

    private void extractHeader() {
        String header = (fullTransportMsg.substring(0, 4).equals("AA55"))
                ? fullTransportMsg.substring(0, 4) : null;
        setHeader(header);
    }

    private void extractPayloadLength() {
        setLength(fullTransportMsg.substring(4, 8));
    }

    private void extractPayload() {
        setPayload(fullTransportMsg.substring(8, fullTransportMsg.length() - 8));
    }

    private void extractChecksum() {
        setChecksum(fullTransportMsg.substring(fullTransportMsg.length() - 8,
                fullTransportMsg.length() - 4));
    }

    private void extractFooter() {
        String footer = (fullTransportMsg.substring(fullTransportMsg.length() - 4).equals("BB66"))
                ? fullTransportMsg.substring(fullTransportMsg.length() - 4) : null;
        setFooter(footer);
    }

    // Getters and Setters

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getLength() {
        // Only the first byte of the four-char length field counts as the payload byte count, so
        // "0200" gives 2.
        String msgLengthHexa = length.substring(0, 2);
        return Integer.parseInt(msgLengthHexa, 16);
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String[] getPayload() {

        // The length byte must not exceed the payload's byte count, or substring throws.
        String[] payloadArray = new String[this.getLength()];
        for (int i = 0; i < this.getLength(); i++) {
            payloadArray[i] = payload.substring(2*i, (2*i) + 2);
        }
        return payloadArray;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isTransportMsgComplete() {
        return isTransportMsgComplete;
    }

    public void setTransportMsgComplete(boolean transportMsgComplete) {
        isTransportMsgComplete = transportMsgComplete;
    }

    public String getFullTransportMsgString() {
        return this.fullTransportMsg;
    }

    public byte[] getFullTransportMsgByteArray() {
        int len = this.fullTransportMsg.length();
        // Reverses the hex encoding two characters at a time, so "AA55" becomes 0xAA, 0x55. An
        // odd-length string makes charAt(i+1) throw.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(this.fullTransportMsg.charAt(i), 16) << 4)
                    + Character.digit(this.fullTransportMsg.charAt(i+1), 16));
        }
        return data;
    }


}
