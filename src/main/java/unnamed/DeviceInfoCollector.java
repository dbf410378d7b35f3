/*
 * Gathers file and storage readings from j1 into a JSON object and returns it as a trimmed string;
 * j1 supplies both the field names and the values.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import ms.bz.bd.c.Pgl.j1;
import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pblk;

import org.json.JSONObject;

public final class DeviceInfoCollector extends pblb.pgla {
    @Override
    public final Object b(Object obj, String category) {
        String jsonString = j1.a;
        JSONObject jsonObject = new JSONObject();
        // Any failure stops the filling, so the output holds only the fields put in before it.
        try {
            HashMap fileListMap = j1.c();
            // Stays -1 when the directory cannot be listed, because a null listFiles result throws
            // inside the guarded block.
            int fileCount = -1;
            try {
                File file = new File((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                fileCount = file.listFiles(j1.j).length;
            } catch (Throwable th) {
            }
            jsonObject.put(j1.i, fileCount);
            String base = j1.b(fileListMap, j1.a);
            jsonObject.put(j1.d, base);
            String base2 = j1.b(fileListMap, j1.b);
            jsonObject.put(j1.e, base2);
            String avail1 = j1.a((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
            jsonObject.put(j1.g, avail1);
            String avail2 = j1.a((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
            jsonObject.put(j1.h, avail2);
            String base3 = j1.b(fileListMap, j1.c);
            jsonObject.put(j1.f, base3);
        } catch (Throwable th2) {
        }
        String result = jsonObject.toString();
        // Empty JSON text falls back to the pblk.a value.
        return TextUtils.isEmpty(result) ? (String) pblk.a(16777217, 0, 0L, "", new byte[]{}) : result.trim();
    }
}
