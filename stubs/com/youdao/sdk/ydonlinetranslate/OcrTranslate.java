// Stand-in for the Youdao translation SDK (com.youdao.sdk), which no registry here serves. The OCR
// translation service it calls can't be reached from here, so a lookup does its work on this
// machine: Debian's tesseract reads the image's text, one region per line, each line is translated
// by the stand-in back end (server.AppBackEnd), and the rendered image is the photo with each
// translation drawn over its line. An empty image answers TRANS_EMPTY_IMG_FILE, one with no text
// read TRANS_EMPTY_IMG_FILE too, one that can't be decoded or read TRANS_UNSUPPORT_OCR_IMG_FILE.
package com.youdao.sdk.ydonlinetranslate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppBackEnd;

public final class OcrTranslate {
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public OcrTranslateParameters getParameters() {
        return parameters;
    }

    /** Looks up the Base64 image; the outcome goes to listener with requestId, from a worker thread. */
    public void lookup(String base64Image, String requestId, OcrTranslateListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(base64Image)) {
            listener.onError(TranslateErrorCode.TRANS_EMPTY_IMG_FILE, requestId);
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> recognise(base64Image, requestId, listener));
    }

    private void recognise(String base64Image, String requestId, OcrTranslateListener listener) {
        byte[] bytes = Base64.decode(base64Image, Base64.DEFAULT);
        Bitmap photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Map<String, Rect> boxes = new LinkedHashMap<>();
        Map<String, String> lines = new LinkedHashMap<>();
        try {
            File image = File.createTempFile("ocr", ".jpg");
            Files.write(image.toPath(), bytes);
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", tesseractLanguage(), "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            // tsv columns: level page block par line word left top width height conf text; level 5 is a word
            for (String row : new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).lines().toArray(String[]::new)) {
                String[] c = row.split("\t");
                if (c.length < 12 || !"5".equals(c[0]) || c[11].trim().isEmpty()) continue;
                String line = c[2] + "." + c[3] + "." + c[4];
                int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
                Rect word = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
                if (boxes.containsKey(line)) boxes.get(line).union(word); else boxes.put(line, word);
                lines.merge(line, c[11].trim(), (a, b) -> a + " " + b);
            }
            process.waitFor();
            image.delete();
        } catch (Exception e) {
            photo = null;
        }
        if (photo == null) {
            listener.onError(TranslateErrorCode.TRANS_UNSUPPORT_OCR_IMG_FILE, requestId);
            return;
        }
        if (lines.isEmpty()) {
            listener.onError(TranslateErrorCode.TRANS_EMPTY_IMG_FILE, requestId);
            return;
        }
        Bitmap rendered = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(rendered);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<Region> regions = new ArrayList<>();
        for (Map.Entry<String, String> line : lines.entrySet()) {
            String translation = AppBackEnd.INSTANCE.translate(line.getValue(), parameters.getTo().getCode());
            regions.add(new Region(line.getValue(), translation));
            Rect box = boxes.get(line.getKey());
            paint.setColor(Color.WHITE);
            canvas.drawRect(box, paint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(box.height());
            paint.setTextSize(Math.min(box.height(), box.height() * box.width() / Math.max(1f, paint.measureText(translation))));
            canvas.drawText(translation, box.left, box.bottom - paint.descent(), paint);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        rendered.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        listener.onResult(new OCRTranslateResult(0, regions, Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)),
                base64Image, requestId);
    }

    /** tesseract's language for the source: Chinese, English, or both when the source is detected. */
    private String tesseractLanguage() {
        String from = parameters.getFrom().getCode();
        if (from.startsWith("zh")) return "chi_sim";
        return "auto".equals(from) ? "eng+chi_sim" : "eng";
    }
}
