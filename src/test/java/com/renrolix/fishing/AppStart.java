package com.renrolix.fishing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the server replacement, then the launcher under Robolectric as
 * the phone starts it, with the location stand-in's fix. Prints the texts of the screen that the
 * app reaches and writes its screenshot to target/start.png.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        launchApp();
        Activity screen = nextActivity();
        View root = screen.getWindow().getDecorView();
        System.out.println("[start] " + screen.getClass().getSimpleName() + ": " + screen(screen));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getAbsolutePath());
        assertEquals("com.renrolix.fishing.user.LoginActivity", screen.getClass().getName());
    }
}
