/*
 * Pins the behaviour of GMoneyResponseParser by feeding it small hand-built SOAP replies and
 * checking each field of the returned GMoneyResponse. One acknowledgement and one result payload
 * are each shared between the credit and debit parsers, so both must read identical layouts. The
 * KYC payload is built by helpers that take the namespace prefix as a parameter. This lets one
 * test show that names are found under "com" and lost under any other prefix. Further tests cover
 * SOAP faults, malformed input and the console output of main.
 */
package com.velsalin.gh.gmoneywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GMoneyResponseParserTest {

    /**
     * Acknowledgement layout: the identifiers sit under res:Header and the code, description and
     * status sit under res:Body.
     */
    static final String ACK = "<soapenv:Envelope xmlns:soapenv=\"urn:s\"><soapenv:Body>"
            + "<api:Response xmlns:api=\"urn:a\" xmlns:res=\"urn:r\"><res:Header>"
            + "<res:OriginatorConversationID>OC1</res:OriginatorConversationID>"
            + "<res:ConversationID>C1</res:ConversationID></res:Header><res:Body>"
            + "<res:ResponseCode>0</res:ResponseCode><res:ResponseDesc>Accepted</res:ResponseDesc>"
            + "<res:ServiceStatus>2</res:ServiceStatus></res:Body></api:Response></soapenv:Body></soapenv:Envelope>";

    /**
     * The result payload nests TransactionID inside TransactionResult and adds a parameter with an
     * empty com:Value. Only the top fields are asserted, so that extra content must not disturb
     * them.
     */
    static final String RESULT = "<soapenv:Envelope xmlns:soapenv=\"urn:s\"><soapenv:Body>"
            + "<api:Result xmlns:api=\"urn:a\" xmlns:com=\"urn:c\" xmlns:res=\"urn:r\"><res:Header>"
            + "<res:OriginatorConversationID>OC2</res:OriginatorConversationID>"
            + "<res:ConversationID>C2</res:ConversationID></res:Header><res:Body>"
            + "<res:ResultCode>0</res:ResultCode><res:ResultDesc>Processed</res:ResultDesc>"
            + "<res:TransactionResult><res:TransactionID>TX2</res:TransactionID><res:ResultParameters>"
            + "<res:ResultParameter><com:Key>DebitBalance</com:Key><com:Value/></res:ResultParameter>"
            + "</res:ResultParameters></res:TransactionResult></res:Body></api:Result></soapenv:Body></soapenv:Envelope>";

    // KYC reply with its common namespace bound to the given prefix.
    static String kyc(String prefix) {
        // xsi is bound because the nil entry carries an xsi:nil attribute. The entries are out of
        // order and include Gender, so the expected names hold only if fields are matched by
        // KYCName, not by position.
        return "<soapenv:Envelope xmlns:soapenv=\"urn:s\"><soapenv:Body>"
                + "<api:Result xmlns:api=\"urn:a\" xmlns:" + prefix + "=\"urn:c\" xmlns:res=\"urn:r\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><res:Body>"
                + "<res:ResultCode>0</res:ResultCode><res:ResultDesc>Processed</res:ResultDesc>"
                + "<res:SimpleKYCData>"
                + kycField(prefix, "[KYC][Personal Details][Last Name]", ">Mensah</" + prefix + ":KYCValue>")
                + kycField(prefix, "[KYC][Personal Details][Gender]", ">Female</" + prefix + ":KYCValue>")
                + kycField(prefix, "[KYC][Personal Details][Middle Name]", " xsi:nil=\"true\"/>")
                + kycField(prefix, "[KYC][Personal Details][First Name]", ">Ama</" + prefix + ":KYCValue>")
                + "</res:SimpleKYCData></res:Body></api:Result></soapenv:Body></soapenv:Envelope>";
    }

    /**
     * For example, kycField("com", "[KYC][Personal Details][First Name]", ">Ama</com:KYCValue>")
     * gives a com:KYCField whose com:KYCName holds the label and whose com:KYCValue holds Ama. A
     * valueRest starting with " xsi:nil" self-closes the value instead.
     */
    static String kycField(String prefix, String name, String valueRest) {
        return "<" + prefix + ":KYCField><" + prefix + ":KYCName>" + name + "</" + prefix + ":KYCName>"
                + "<" + prefix + ":KYCValue" + valueRest + "</" + prefix + ":KYCField>";
    }

    @Test
    public void mainPrintsTheCallbackFields() {
        // Output is captured and the original stream restored in finally, so later tests print
        // normally even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            GMoneyResponseParser.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = captured.toString();
        // Line separators are normalised to "\n" so the exact comparison also passes where the
        // platform uses "\r\n".
        assertEquals("transactionid:: 91755014\nexternaltransactionid:: 34582867\n"
                + "receiverinfo:: FRI:OVAnewpush/USER\nstatus:: SUCCESSFUL\n",
                printed.replace(System.lineSeparator(), "\n"));
    }

    @Test
    public void creditResponseReadsTheAcknowledgement() {
        assertAcknowledgement(GMoneyResponseParser.getCreditResponse(ACK));
    }

    @Test
    public void debitResponseReadsTheAcknowledgement() {
        assertAcknowledgement(GMoneyResponseParser.getDebitResponse(ACK));
    }

    /**
     * Identical expectations for credit and debit, because both read the same ACK text.
     */
    static void assertAcknowledgement(GMoneyResponse r) {
        assertEquals("OC1", r.getOriginatorConversationID());
        assertEquals("C1", r.getConversationID());
        assertEquals("0", r.getResponseCode());
        assertEquals("Accepted", r.getResponseDesc());
        assertEquals("2", r.getServiceStatus());
    }

    @Test
    public void creditResultReadsTheResult() {
        assertResult(GMoneyResponseParser.getCreditResult(RESULT));
    }

    @Test
    public void debitResultReadsTheResult() {
        assertResult(GMoneyResponseParser.getDebitResult(RESULT));
    }

    static void assertResult(GMoneyResponse r) {
        assertEquals("OC2", r.getOriginatorConversationID());
        assertEquals("C2", r.getConversationID());
        assertEquals("0", r.getResultCode());
        assertEquals("Processed", r.getResultDesc());
        assertEquals("TX2", r.getTransactionID());
    }

    @Test
    public void statusQueryKeepsReceiptNumberAndCompletedTime() {
        // The reply has no header, so OriginatorConversationID must stay null.
        GMoneyResponse r = GMoneyResponseParser.getStatusQuery("<soapenv:Envelope xmlns:soapenv=\"urn:s\">"
                + "<soapenv:Body><api:Result xmlns:api=\"urn:a\" xmlns:res=\"urn:r\"><res:Body>"
                + "<res:ResultCode>0</res:ResultCode><res:QueryTransactionStatusResult>"
                + "<res:BOCompletedTime>20211231235959</res:BOCompletedTime>"
                + "<res:ReceiptNumber>RCPT9</res:ReceiptNumber>"
                + "<res:TransactionStatus>Completed</res:TransactionStatus>"
                + "</res:QueryTransactionStatusResult></res:Body></api:Result></soapenv:Body></soapenv:Envelope>");
        assertEquals("Completed", r.getTransactionStatus());
        // ReceiptNumber is expected in the TransactionID field and BOCompletedTime in
        // DateTransactionCompleted.
        assertEquals("RCPT9", r.getTransactionID());
        assertEquals("20211231235959", r.getDateTransactionCompleted());
        assertNull(r.getOriginatorConversationID());
        // The payload sends no ResultDesc: an absent element leaves its field unset.
        assertNull(r.getResultDesc());
    }

    @Test
    public void customerKYCReadsTheNames() {
        GMoneyResponse r = GMoneyResponseParser.getCustomerKYC(kyc("com"));
        assertEquals("0", r.getResultCode());
        assertEquals("Ama", r.getFirstName());
        // The nil middle name yields "" rather than null.
        assertEquals("", r.getMiddleName());
        assertEquals("Mensah", r.getLastName());
    }

    @Test
    public void faultcodeAnywhereGivesNullFromEveryParser() {
        // The faultcode element is unprefixed and sits inside soapenv:Fault. Every parser must
        // answer null for it, not a half-filled response.
        String fault = "<soapenv:Envelope xmlns:soapenv=\"urn:s\"><soapenv:Body><soapenv:Fault>"
                + "<faultcode>soapenv:Server</faultcode></soapenv:Fault></soapenv:Body></soapenv:Envelope>";
        assertNull(GMoneyResponseParser.getCreditResponse(fault));
        assertNull(GMoneyResponseParser.getDebitResponse(fault));
        assertNull(GMoneyResponseParser.getCreditResult(fault));
        assertNull(GMoneyResponseParser.getDebitResult(fault));
        assertNull(GMoneyResponseParser.getStatusQuery(fault));
        assertNull(GMoneyResponseParser.getCustomerKYC(fault));
    }

    @Test
    public void malformedXmlIsSwallowed() {
        // An unparseable reply must not throw. The result parser still returns an empty response,
        // and the callback call only has to complete.
        GMoneyResponse r = GMoneyResponseParser.getCreditResult("<res:ResultCode>0");
        assertNotNull(r);
        assertNull(r.getResultCode());
        GMoneyResponseParser.MTNPODebitCallback("<transactionid>1");
    }

    @Test
    public void kycUnderAnotherPrefixLeavesTheNamesUnset() {
        // Only the common prefix changes from com to cmn. ResultCode under res still reads, but
        // all three names are expected to be null.
        GMoneyResponse r = GMoneyResponseParser.getCustomerKYC(kyc("cmn"));
        assertEquals("0", r.getResultCode());
        assertNull(r.getFirstName());
        assertNull(r.getMiddleName());
        assertNull(r.getLastName());
    }

}
