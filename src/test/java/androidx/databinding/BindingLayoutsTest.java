/*
 * Collects layout names from two sources: XML files whose root element carries a numbered layout
 * tag, and source files that pass R.layout names to binding entry points. It then inflates each
 * one inside a Robolectric activity. Every layout that yields no binding or throws is gathered,
 * and the test fails once with the whole list.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every data-binding layout (a root tagged "layout/..._0", or one the code hands to DataBindingUtil,
 * a BindingActivity or a BindingFragment) inflates to its binding through the app's mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The prolog and comments are stripped first, so the leading ^\s* ties the match to the first
     * element and only a root tag counts.
     */
    private static final Pattern ROOT_TAG =
            Pattern.compile("^\\s*<[\\w.]+[^>]*android:tag=\"layout/\\w+_0\"");
    /**
     * Group 1 is the layout name after each of the three lead-ins. For example,
     * DataBindingUtil.inflate(inflater, R.layout.history_layout gives history_layout, and
     * getLayoutId() may be followed by up to 40 characters other than R before the name.
     */
    private static final Pattern CODE_USE = Pattern.compile("(?:BindingActivity<\\w+>\\(|getLayoutId\\(\\)"
            + "[^R]{0,40}|DataBindingUtil\\.(?:inflate|setContentView)\\([^,]+,\\s*)R\\.layout\\.(\\w+)");

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws IOException {
        // A sorted set drops names found by both scans and lists failures in name order.
        TreeSet<String> layouts = new TreeSet<>();
        try (Stream<Path> files = Files.list(Paths.get("src/main/res/layout"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String xml = read(file).replaceAll("(?s)<\\?.*?\\?>|<!--.*?-->", "");
                if (ROOT_TAG.matcher(xml).find()) {
                    layouts.add(file.getFileName().toString().replace(".xml", ""));
                }
            }
        }
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (file.toString().endsWith(".kt") || file.toString().endsWith(".java")) {
                    Matcher use = CODE_USE.matcher(read(file));
                    while (use.find()) {
                        layouts.add(use.group(1));
                    }
                }
            }
        }
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        List<String> unbound = new ArrayList<>();
        for (String name : layouts) {
            // A name with no layout resource gives 0, and the inflate failure that follows is
            // caught and listed.
            int id = host.getResources().getIdentifier(name, "layout", host.getPackageName());
            try {
                if (DataBindingUtil.inflate(LayoutInflater.from(host), id, parent, false) == null) {
                    unbound.add(name);
                }
            } catch (RuntimeException e) {
                unbound.add(name + ": " + e);
            }
        }
        // Comparing with an empty list makes the failure message print every unbound layout.
        assertEquals(new ArrayList<String>(), unbound);
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), java.nio.charset.StandardCharsets.UTF_8);
    }
}
