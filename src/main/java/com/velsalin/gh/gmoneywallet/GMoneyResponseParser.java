/*
 * Turns XML replies from a wallet service into GMoneyResponse objects. Each get method takes the
 * raw XML text and treats any text containing "faultcode" as a fault. Otherwise it wraps the text
 * in a SuperDomParser, copies chosen element values into a new GMoneyResponse and logs them. The
 * static block configures log4j when the class loads, before any method can log. main holds sample
 * payloads and runs MTNPODebitCallback, which prints the fields of a debit-completion callback
 * instead of returning them. The methods share only the logger and keep no state between calls, so
 * they can be called in any order.
 */
package com.velsalin.gh.gmoneywallet;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every member is static, so callers use the methods through the class name. Each call builds its
 * own parser and result object, and no result outlives the call that made it.
 */
public class GMoneyResponseParser {

    /**
     * This one logger is shared by every parser method. The static block below sets its output, so
     * lines logged here follow whatever cfg\log4j.config defines.
     */
    static final Logger logger = Logger.getLogger(GMoneyResponseParser.class);

    static {
        // The relative path is resolved against the process working directory, not the class
        // location. This runs once, when the class is first loaded.
        PropertyConfigurator.configure("cfg\\log4j.config");
    }

    /**
     * Runs MTNPODebitCallback on the last sample and prints its fields to standard output. The
     * other samples show the shapes that the get methods expect.
     */
    public static void main(String[] args) {

        // An acknowledgement reply, the shape read by getCreditResponse. The Header carries
        // OriginatorConversationID and ConversationID, and the Body carries ResponseCode,
        // ResponseDesc and ServiceStatus, each prefixed res.
        String creditResponseXML = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n"
                + "      <api:Response xmlns:api=\"http://cps.huawei.com/cpsinterface/api_requestmgr\" xmlns:res=\"http://cps.huawei.com/cpsinterface/response\">\n"
                + "         <res:Header>\n"
                + "            <res:Version>1.0</res:Version>\n"
                + "            <res:OriginatorConversationID>S_X2013012921001</res:OriginatorConversationID>\n"
                + "            <res:ConversationID>AG_20200106_0000554a38a3cab2585f</res:ConversationID>\n"
                + "         </res:Header>\n"
                + "         <res:Body>\n"
                + "            <res:ResponseCode>0</res:ResponseCode>\n"
                + "            <res:ResponseDesc>Accept the service request successfully.</res:ResponseDesc>\n"
                + "            <res:ServiceStatus>0</res:ServiceStatus>\n"
                + "         </res:Body>\n"
                + "      </api:Response>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";

        // Same shape as the credit acknowledgement, and getDebitResponse reads the same elements
        // from it; here the ConversationID value differs.
        String debitResponseXML = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n"
                + "      <api:Response xmlns:api=\"http://cps.huawei.com/cpsinterface/api_requestmgr\" xmlns:res=\"http://cps.huawei.com/cpsinterface/response\">\n"
                + "         <res:Header>\n"
                + "            <res:Version>1.0</res:Version>\n"
                + "            <res:OriginatorConversationID>S_X2013012921001</res:OriginatorConversationID>\n"
                + "            <res:ConversationID>AG_20200106_000075d32bbfe4738c4a</res:ConversationID>\n"
                + "         </res:Header>\n"
                + "         <res:Body>\n"
                + "            <res:ResponseCode>0</res:ResponseCode>\n"
                + "            <res:ResponseDesc>Accept the service request successfully.</res:ResponseDesc>\n"
                + "            <res:ServiceStatus>0</res:ServiceStatus>\n"
                + "         </res:Body>\n"
                + "      </api:Response>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";

        // A result reply, the shape read by getCreditResult. Its Body has ResultType, ResultCode,
        // ResultDesc and a TransactionResult holding TransactionID and Key/Value ResultParameters
        // whose values are JSON text.
        String creditResultXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n"
                + "      <api:Result xmlns:api=\"http://cps.huawei.com/cpsinterface/api_resultmgr\" xmlns:com=\"http://cps.huawei.com/cpsinterface/common\" xmlns:res=\"http://cps.huawei.com/cpsinterface/result\">\n"
                + "         <res:Header>\n"
                + "            <res:Version>1.0</res:Version>\n"
                + "            <res:OriginatorConversationID>280805730856120</res:OriginatorConversationID>\n"
                + "            <res:ConversationID>AG_20200413_00007e7f95962e19f1c1</res:ConversationID>\n"
                + "         </res:Header>\n"
                + "         <res:Body>\n"
                + "            <res:ResultType>0</res:ResultType>\n"
                + "            <res:ResultCode>0</res:ResultCode>\n"
                + "            <res:ResultDesc>Process service request successfully.</res:ResultDesc>\n"
                + "            <res:TransactionResult>\n"
                + "               <res:TransactionID>7DD4001X3W</res:TransactionID>\n"
                + "               <res:ResultParameters>\n"
                + "                  <res:ResultParameter>\n"
                + "                     <com:Key>DebitBalance</com:Key>\n"
                + "                     <com:Value />\n"
                + "                  </res:ResultParameter>\n"
                + "                  <res:ResultParameter>\n"
                + "                     <com:Key>CreditBalance</com:Key>\n"
                + "                     <com:Value>{\"list\":[{\"accountno\":\"100000000110151139\",\"accounttypename\":\"Customer E-Money Account\",\"amount\":\"992.50\",\"currency\":\"GHS\"}],\"total\":[{\"amount\":\"992.50\",\"currency\":\"GHS\"}]}</com:Value>\n"
                + "                  </res:ResultParameter>\n"
                + "               </res:ResultParameters>\n"
                + "            </res:TransactionResult>\n"
                + "            <res:ReferenceData />\n"
                + "         </res:Body>\n"
                + "      </api:Result>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";

        // Debit counterpart of the credit result: DebitBalance holds the JSON balance and
        // CreditBalance is empty. getDebitResult reads the same five elements as getCreditResult.
        String debitResultXML = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n"
                + "      <api:Result xmlns:api=\"http://cps.huawei.com/cpsinterface/api_resultmgr\" xmlns:com=\"http://cps.huawei.com/cpsinterface/common\" xmlns:res=\"http://cps.huawei.com/cpsinterface/result\">\n"
                + "         <res:Header>\n"
                + "            <res:Version>1.0</res:Version>\n"
                + "            <res:OriginatorConversationID>S_X2013012921001</res:OriginatorConversationID>\n"
                + "            <res:ConversationID>AG_20200106_000075d32bbfe4738c4a</res:ConversationID>\n"
                + "         </res:Header>\n"
                + "         <res:Body>\n"
                + "            <res:ResultType>0</res:ResultType>\n"
                + "            <res:ResultCode>0</res:ResultCode>\n"
                + "            <res:ResultDesc>Process service request successfully.</res:ResultDesc>\n"
                + "            <res:TransactionResult>\n"
                + "               <res:TransactionID>7A64001QNO</res:TransactionID>\n"
                + "               <res:ResultParameters>\n"
                + "                  <res:ResultParameter>\n"
                + "                     <com:Key>DebitBalance</com:Key>\n"
                + "                     <com:Value>{\"list\":[{\"accountno\":\"100000000110151139\",\"accounttypename\":\"Customer E-Money Account\",\"amount\":\"79.61\",\"currency\":\"GHS\"}],\"total\":[{\"amount\":\"79.61\",\"currency\":\"GHS\"}]}</com:Value>\n"
                + "                  </res:ResultParameter>\n"
                + "                  <res:ResultParameter>\n"
                + "                     <com:Key>CreditBalance</com:Key>\n"
                + "                     <com:Value/>\n"
                + "                  </res:ResultParameter>\n"
                + "               </res:ResultParameters>\n"
                + "            </res:TransactionResult>\n"
                + "            <res:ReferenceData/>\n"
                + "         </res:Body>\n"
                + "      </api:Result>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";

        // A status query result, the shape read by getStatusQuery. Its Header has no
        // OriginatorConversationID, and QueryTransactionStatusResult carries BOCompletedTime,
        // ReceiptNumber and TransactionStatus.
        String statusQueryResponse = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n"
                + "      <api:Result xmlns:api=\"http://cps.huawei.com/synccpsinterface/api_requestmgr\" xmlns:res=\"http://cps.huawei.com/synccpsinterface/result\">\n"
                + "         <res:Header>\n"
                + "            <res:Version>1.0</res:Version>\n"
                + "            <res:ConversationID>AG_20200413_00006c3bbfd455f96840</res:ConversationID>\n"
                + "         </res:Header>\n"
                + "         <res:Body>\n"
                + "            <res:ResultType>0</res:ResultType>\n"
                + "            <res:ResultCode>0</res:ResultCode>\n"
                + "            <res:ResultDesc>Process service request successfully.</res:ResultDesc>\n"
                + "            <res:QueryTransactionStatusResult>\n"
                + "               <res:BOCompletedTime>20200413180130</res:BOCompletedTime>\n"
                + "               <res:ReceiptNumber>7DD3001X3V</res:ReceiptNumber>\n"
                + "               <res:TransactionStatus>Completed</res:TransactionStatus>\n"
                + "            </res:QueryTransactionStatusResult>\n"
                + "            <res:ReferenceData/>\n"
                + "         </res:Body>\n"
                + "      </api:Result>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";

        // A KYC result, the shape read by getCustomerKYC. SimpleKYCData is a list of com:KYCField
        // name/value pairs, and some values are empty elements marked xsi:nil. IDDetailsData is
        // not read by that method.
        String kycResponse = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n"
                + "      <api:Result xmlns:api=\"http://cps.huawei.com/synccpsinterface/api_requestmgr\" xmlns:com=\"http://cps.huawei.com/synccpsinterface/common\" xmlns:res=\"http://cps.huawei.com/synccpsinterface/result\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n"
                + "         <res:Header>\n"
                + "            <res:Version>1.0</res:Version>\n"
                + "            <res:OriginatorConversationID>S_X2013012921001</res:OriginatorConversationID>\n"
                + "            <res:ConversationID>AG_20191118_00004a1ef1685535f072</res:ConversationID>\n"
                + "         </res:Header>\n"
                + "         <res:Body>\n"
                + "            <res:ResultType>0</res:ResultType>\n"
                + "            <res:ResultCode>0</res:ResultCode>\n"
                + "            <res:ResultDesc>Process service request successfully.</res:ResultDesc>\n"
                + "            <res:QueryCustomerKYCResult>\n"
                + "               <res:BOCompletedTime>20191118092946</res:BOCompletedTime>\n"
                + "               <res:SimpleKYCData>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][CNS][CNS Initiator Flag]</com:KYCName>\n"
                + "                     <com:KYCValue>02</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][CNS][CNS Receiver Flag]</com:KYCName>\n"
                + "                     <com:KYCValue>01</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][CNS][CNS Initiator Blocked]</com:KYCName>\n"
                + "                     <com:KYCValue>02</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][CNS][CNS Receiver Blocked]</com:KYCName>\n"
                + "                     <com:KYCValue>02</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][CNS][CNS Suspension Flag]</com:KYCName>\n"
                + "                     <com:KYCValue>02</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Address Details][Region]</com:KYCName>\n"
                + "                     <com:KYCValue>1000000000007717</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][Gender]</com:KYCName>\n"
                + "                     <com:KYCValue>Male</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Address Details][Post Code]</com:KYCName>\n"
                + "                     <com:KYCValue xsi:nil=\"true\"/>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][First Name]</com:KYCName>\n"
                + "                     <com:KYCValue>John</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][Contact Number of Next of Kin]</com:KYCName>\n"
                + "                     <com:KYCValue>233200000000</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][Middle Name]</com:KYCName>\n"
                + "                     <com:KYCValue xsi:nil=\"true\"/>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][Last Name]</com:KYCName>\n"
                + "                     <com:KYCValue>Doe</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][Date of Birth]</com:KYCName>\n"
                + "                     <com:KYCValue>20191111</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Personal Details][Name of Next of Kin]</com:KYCName>\n"
                + "                     <com:KYCValue>jane</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "                  <com:KYCField>\n"
                + "                     <com:KYCName>[KYC][Address Details][Physical Address]</com:KYCName>\n"
                + "                     <com:KYCValue>2333322</com:KYCValue>\n"
                + "                  </com:KYCField>\n"
                + "               </res:SimpleKYCData>\n"
                + "               <res:IDDetailsData>\n"
                + "                  <com:IDRecord>\n"
                + "                     <com:IDTypeValue>03</com:IDTypeValue>\n"
                + "                     <com:IDNumber>4388978098</com:IDNumber>\n"
                + "                     <com:DocumentReceived>Y</com:DocumentReceived>\n"
                + "                     <com:Status>2</com:Status>\n"
                + "                     <com:IssuedBy>DVLA</com:IssuedBy>\n"
                + "                     <com:IDLocation>Accra</com:IDLocation>\n"
                + "                  </com:IDRecord>\n"
                + "               </res:IDDetailsData>\n"
                + "            </res:QueryCustomerKYCResult>\n"
                + "            <res:ReferenceData/>\n"
                + "         </res:Body>\n"
                + "      </api:Result>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";

        // A callback whose child elements carry no prefix, under a root element with the ns0
        // prefix. MTNPODebitCallback therefore looks the children up by their bare names.
        String mtnDebitCallbackResponse = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<ns0:debitcompletedrequest xmlns:ns0=\"http://www.ericsson.com/em/emm/callback/v1_2\">\n"
                + "   <transactionid>91755014</transactionid>\n"
                + "   <externaltransactionid>34582867</externaltransactionid>\n"
                + "   <receiverinfo>\n"
                + "      <fri>FRI:OVAnewpush/USER</fri>\n"
                + "   </receiverinfo>\n"
                + "   <status>SUCCESSFUL</status>\n"
                + "</ns0:debitcompletedrequest>";

        // This is the only sample that main passes to a method.
        MTNPODebitCallback(mtnDebitCallbackResponse);

    }

    /**
     * Reads four fields from a debit-completion callback and prints them to standard output. It
     * returns nothing, so its values and failures reach callers only as console output.
     */
    public static void MTNPODebitCallback(String responseXml) {
        try {
            // Unlike the get methods, this one does not check for "faultcode" first and goes
            // straight to parsing.
            SuperDomParser dom = new SuperDomParser(responseXml);
            String transactionid = dom.getElementValue("transactionid");
            String externaltransactionid = dom.getElementValue("externaltransactionid");
            // The receiver is taken from the fri element nested inside receiverinfo, not from
            // receiverinfo itself. For the sample, this yields the text inside fri.
            String receiverinfo = dom.getElementValue("fri");
            String status = dom.getElementValue("status");

            System.out.println("transactionid:: " + transactionid);
            System.out.println("externaltransactionid:: " + externaltransactionid);
            System.out.println("receiverinfo:: " + receiverinfo);
            System.out.println("status:: " + status);

        } catch (Exception ex) {
            // Any failure, including null input, is printed to standard error and swallowed. The
            // caller cannot tell success from failure.
            ex.printStackTrace();
        }
    }

    /**
     * Reads an acknowledgement reply for a credit request. For creditResponseXML, the result has
     * OriginatorConversationID "S_X2013012921001", ResponseCode "0", ResponseDesc "Accept the
     * service request successfully." and ServiceStatus "0".
     */
    public static GMoneyResponse getCreditResponse(String responseXml) {
        System.out.println("Processing GMoney credit response");
        GMoneyResponse resp = null;
        // Callers get three outcomes: null for a fault or an exception before resp is created, and
        // a fully set object on success. An exception after that returns the partially set
        // object rather than null, so a non-null result does not prove every field was read.
        try {
            // This is a plain substring test on the whole raw text, not a check of the SOAP
            // structure. Any reply that holds that text anywhere, even inside a value, returns
            // null without being parsed. A null argument throws here inside the try, so it too
            // returns null.
            if (!responseXml.contains("faultcode")) {
                resp = new GMoneyResponse();
                // resp exists before parsing starts, so unparseable text that passed the fault
                // test returns an empty object with no fields set.
                SuperDomParser dom = new SuperDomParser(responseXml);
                resp.setOriginatorConversationID(dom.getElementValue("res:OriginatorConversationID"));
                resp.setConversationID(dom.getElementValue("res:ConversationID"));
                resp.setResponseCode(dom.getElementValue("res:ResponseCode"));
                resp.setResponseDesc(dom.getElementValue("res:ResponseDesc"));
                resp.setServiceStatus(dom.getElementValue("res:ServiceStatus"));

                // Logging comes after every setter, so these lines show exactly what was stored.
                logger.info("Acmepay ID  ::: " + resp.getOriginatorConversationID());
                logger.info("ServiceStatus   ::: " + resp.getServiceStatus());
                logger.info("ResponseDesc   ::: " + resp.getResponseDesc());
                logger.info("Response Code  ::: " + resp.getResponseCode());
                logger.info("Conversation ID ::: " + resp.getConversationID());
            }

        } catch (Exception e) {
            // The exception is only logged and is never rethrown, so callers must check the
            // returned object.
            logger.error("Sorry, something wrong!", e);
        }
        return resp;
    }

    /**
     * Does the same steps as getCreditResponse with the same null and partial-result rules. It
     * still stores ConversationID but does not log it.
     */
    public static GMoneyResponse getDebitResponse(String responseXml) {
        System.out.println("Processing GMoney debit response");
        GMoneyResponse resp = null;
        try {
            // The substring test works as in getCreditResponse: a null argument or any text
            // containing "faultcode" gives a null result.
            if (!responseXml.contains("faultcode")) {
                resp = new GMoneyResponse();
                SuperDomParser dom = new SuperDomParser(responseXml);
                resp.setOriginatorConversationID(dom.getElementValue("res:OriginatorConversationID"));
                resp.setConversationID(dom.getElementValue("res:ConversationID"));
                resp.setResponseCode(dom.getElementValue("res:ResponseCode"));
                resp.setResponseDesc(dom.getElementValue("res:ResponseDesc"));
                resp.setServiceStatus(dom.getElementValue("res:ServiceStatus"));

                logger.info("Acmepay ID  ::: " + resp.getOriginatorConversationID());
                logger.info("ServiceStatus   ::: " + resp.getServiceStatus());
                logger.info("ResponseDesc   ::: " + resp.getResponseDesc());
                logger.info("Response Code  ::: " + resp.getResponseCode());
            }

        } catch (Exception e) {
            logger.error("Sorry, something wrong!", e);
        }
        return resp;
    }

    /**
     * Reads a final result for a credit, and fills result fields instead of the response fields.
     * For creditResultXML, it gives ResultCode "0", ResultDesc "Process service request
     * successfully." and TransactionID "7DD4001X3W".
     */
    public static GMoneyResponse getCreditResult(String resultXml) {
        System.out.println("Processing GMoney credit result");
        GMoneyResponse resp = null;
        try {
            if (!resultXml.contains("faultcode")) {
                resp = new GMoneyResponse();
                SuperDomParser dom = new SuperDomParser(resultXml);
                resp.setOriginatorConversationID(dom.getElementValue("res:OriginatorConversationID"));
                resp.setConversationID(dom.getElementValue("res:ConversationID"));
                resp.setResultCode(dom.getElementValue("res:ResultCode"));
                resp.setResultDesc(dom.getElementValue("res:ResultDesc"));
                // The TransactionID comes from inside TransactionResult. The Key/Value balance
                // parameters next to it are not copied into resp.
                resp.setTransactionID(dom.getElementValue("res:TransactionID"));

                logger.info("Acmepay ID  ::: " + resp.getOriginatorConversationID());
                logger.info("ResultDesc   ::: " + resp.getResultDesc());
                logger.info("Result Code  ::: " + resp.getResultCode());
                logger.info("Conversation ID ::: " + resp.getConversationID());
                logger.info("Transaction ID ::: " + resp.getTransactionID());
            }

        } catch (Exception e) {
            // Logged and swallowed as in the other get methods. A partly filled resp is returned
            // if parsing began.
            logger.error("Sorry, something wrong!", e);
        }
        return resp;
    }

    /**
     * The same five elements and rules as getCreditResult, applied to a debit result. For
     * debitResultXML, TransactionID is "7A64001QNO".
     */
    public static GMoneyResponse getDebitResult(String resultXml) {
        System.out.println("Processing GMoney debit result");
        GMoneyResponse resp = null;
        try {
            // The fault test and null handling are the same as in every other get method.
            if (!resultXml.contains("faultcode")) {
                resp = new GMoneyResponse();
                SuperDomParser dom = new SuperDomParser(resultXml);
                resp.setOriginatorConversationID(dom.getElementValue("res:OriginatorConversationID"));
                resp.setConversationID(dom.getElementValue("res:ConversationID"));
                resp.setResultCode(dom.getElementValue("res:ResultCode"));
                resp.setResultDesc(dom.getElementValue("res:ResultDesc"));
                resp.setTransactionID(dom.getElementValue("res:TransactionID"));

                logger.info("Acmepay ID  ::: " + resp.getOriginatorConversationID());
                logger.info("ResultDesc   ::: " + resp.getResultDesc());
                logger.info("Result Code  ::: " + resp.getResultCode());
                logger.info("Conversation ID ::: " + resp.getConversationID());
                logger.info("Transaction ID ::: " + resp.getTransactionID());
            }

        } catch (Exception e) {
            logger.error("Sorry, something wrong!", e);
        }
        return resp;
    }

    /**
     * Reads a status query result. It does not read OriginatorConversationID, since that reply's
     * header has none, so that field stays unset.
     */
    public static GMoneyResponse getStatusQuery(String resultXml) {
        System.out.println("Processing GMoney status result");
        GMoneyResponse resp = null;
        try {
            if (!resultXml.contains("faultcode")) {
                resp = new GMoneyResponse();
                SuperDomParser dom = new SuperDomParser(resultXml);
                // For statusQueryResponse, TransactionStatus is "Completed".
                resp.setTransactionStatus(dom.getElementValue("res:TransactionStatus"));
                resp.setConversationID(dom.getElementValue("res:ConversationID"));
                resp.setResultCode(dom.getElementValue("res:ResultCode"));
                resp.setResultDesc(dom.getElementValue("res:ResultDesc"));
                // The ReceiptNumber is stored in the TransactionID field, so callers read the
                // receipt through getTransactionID. For the sample, that is "7DD3001X3V".
                resp.setTransactionID(dom.getElementValue("res:ReceiptNumber"));
                // BOCompletedTime is kept as the raw text, for example "20200413180130", with no
                // date parsing.
                resp.setDateTransactionCompleted(dom.getElementValue("res:BOCompletedTime"));

                logger.info("Transaction Status  ::: " + resp.getTransactionStatus());
                logger.info("ResultDesc   ::: " + resp.getResultDesc());
                logger.info("Result Code  ::: " + resp.getResultCode());
                logger.info("Conversation ID ::: " + resp.getConversationID());
                logger.info("Transaction ID ::: " + resp.getTransactionID());
                logger.info("Date Transaction Completed ::: " + resp.getDateTransactionCompleted());
            }

        } catch (Exception e) {
            logger.error("Sorry, something wrong!", e);
        }
        return resp;
    }

    /**
     * Reads a KYC result and takes only the result code, the description and the first, middle and
     * last names from the KYC fields. Names not present in the reply stay unset on the returned
     * object.
     */
    public static GMoneyResponse getCustomerKYC(String resultXml) {
        System.out.println("Processing GMoney KYC result");
        GMoneyResponse resp = null;
        try {
            if (!resultXml.contains("faultcode")) {
                resp = new GMoneyResponse();
                SuperDomParser dom = new SuperDomParser(resultXml);
                // ResultCode and ResultDesc are set before the loop. If the loop fails, the
                // returned object still carries them.
                resp.setResultCode(dom.getElementValue("res:ResultCode"));
                resp.setResultDesc(dom.getElementValue("res:ResultDesc"));

                logger.info("ResultDesc   ::: " + resp.getResultDesc());
                logger.info("Result Code  ::: " + resp.getResultCode());

                // DOM getElementsByTagName matches the qualified name, prefix included. A reply
                // that used a prefix other than com would give an empty list and leave the names
                // unset.
                NodeList nList = dom.getDocument().getElementsByTagName("com:KYCField");

                System.out.println("SIZE " + nList.getLength());

                // Each field overwrites key. A later field whose name matches overwrites an
                // earlier match, so the last matching KYCField wins.
                String key = "";
                for (int temp = 0; temp < nList.getLength(); temp++) {
                    Node n = nList.item(temp);
                    if (n.getNodeType() == Node.ELEMENT_NODE) {

                        Element eElement = (Element) n;
                        // If a KYCField has no com:KYCName, item(0) returns null and the call
                        // throws. The exception is caught below, and the object is returned with
                        // the fields found so far.
                        key = eElement.getElementsByTagName("com:KYCName").item(0).getTextContent();
                        // The match is a substring test on the bracketed name. "[KYC][Personal
                        // Details][First Name]" matches, while "[KYC][Personal Details][Name of
                        // Next of Kin]" matches none of the three tests.
                        if (key.contains("First Name")) {
                            resp.setFirstName(eElement.getElementsByTagName("com:KYCValue").item(0).getTextContent());
                        }
                        if (key.contains("Middle Name")) {
                            // A KYCValue marked xsi:nil has no text, so the middle name from the
                            // sample is stored as an empty string rather than null.
                            resp.setMiddleName(eElement.getElementsByTagName("com:KYCValue").item(0).getTextContent());
                        }
                        if (key.contains("Last Name")) {
                            resp.setLastName(eElement.getElementsByTagName("com:KYCValue").item(0).getTextContent());
                        }
                    }

                }
                // A name that no field matched prints as null.
                System.out.println(resp.getFirstName());
                System.out.println(resp.getMiddleName());
                System.out.println(resp.getLastName());

            }

        } catch (Exception e) {
            // Logged and swallowed. A non-null return can still lack the names if a field failed
            // partway through the loop.
            logger.error("Sorry, something wrong!", e);
        }
        return resp;
    }

}
