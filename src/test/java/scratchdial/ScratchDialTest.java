package scratchdial;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ScratchDialTest {
    @Test
    public void t() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        Bitmap b = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("SCR len " + f.length());
        BitmapFactory.Options op = new BitmapFactory.Options(); op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), op);
        System.out.println("SCR bounds " + op.outWidth + "x" + op.outHeight);
        Bitmap d = BitmapFactory.decodeFile(f.getPath());
        System.out.println("SCR decodeFile " + d.getWidth() + "x" + d.getHeight());
        Bitmap s;
        try (FileInputStream in = new FileInputStream(f)) { s = BitmapFactory.decodeStream(in); }
        System.out.println("SCR decodeStream " + s.getWidth() + "x" + s.getHeight());
        Bitmap m = MediaStore.Images.Media.getBitmap(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(f));
        System.out.println("SCR media " + m.getWidth() + "x" + m.getHeight());
        Bitmap c = Bitmap.createBitmap(s, 10, 0, 257, 300);
        File g = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.jpg");
        try (FileOutputStream o = new FileOutputStream(g)) { c.compress(Bitmap.CompressFormat.JPEG, 100, o); }
        try (FileInputStream in = new FileInputStream(g)) { s = BitmapFactory.decodeStream(in); }
        System.out.println("SCR jpg " + s.getWidth() + "x" + s.getHeight() + " len " + g.length());
    }
}
