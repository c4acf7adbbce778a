/*
 * Part of the stand-in for the Aadhaar OCR services that the app names by URL: it hands the image
 * to Debian's tesseract-ocr and reads the card's fields from the recognised text.
 */
package lender;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Ocr {

    static String read(byte[] image) {
        try {
            File file = File.createTempFile("ocr", ".img");
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            file.delete();
            return text;
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }

    static String aadhaarNumber(String text) {
        Matcher m = Pattern.compile("(?<!\\d)(\\d{4})\\s?(\\d{4})\\s?(\\d{4})(?!\\d)").matcher(text);
        return m.find() ? m.group(1) + " " + m.group(2) + " " + m.group(3) : null;
    }

    static String field(String text, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(text);
        return m.find() ? m.group(1).trim() : "";
    }

    /** The reply of the front-side OCR: the keys of the app's ResponseAadharFront and its data. */
    static JsonObject front(String text) {
        String number = aadhaarNumber(text);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", number != null);
        reply.addProperty("status_code", number != null ? 200 : 422);
        reply.addProperty("message_code", number != null ? "success" : "verification_failed");
        if (number == null) {
            reply.addProperty("message", "No Aadhaar number found in the image");
            return reply;
        }
        JsonObject data = new JsonObject();
        data.addProperty("Name", field(text, "^\\s*Name\\s*[:\\-]?\\s*(.+)$"));
        data.addProperty("Dob", field(text, "(?:DOB|Date of Birth)\\s*[:\\-]?\\s*(\\d{2}/\\d{2}/\\d{4})"));
        data.addProperty("Gender", field(text, "\\b(Male|Female|Transgender)\\b"));
        data.addProperty("Address", field(text, "^\\s*Address\\s*[:\\-]?\\s*(.+)$"));
        data.addProperty("AadhaarNo", number);
        reply.add("data", data);
        reply.addProperty("message", "Aadhaar details read successfully");
        return reply;
    }

    /** The bytes of the first file part of a multipart/form-data body. */
    static byte[] filePart(byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        int start = latin.indexOf("\r\n\r\n", latin.indexOf("filename=")) + 4;
        int end = latin.indexOf("\r\n" + boundary, start);
        return latin.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
