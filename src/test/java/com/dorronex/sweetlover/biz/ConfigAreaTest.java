package com.dorronex.sweetlover.biz;

import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.area.AreaModel;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shipped assets the jobs rest on: every server call finds its path in the apiconfig, and
 * the area codes the profile screens show resolve to names.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConfigAreaTest {

    private static void collectSources(File dir, StringBuilder sb) throws Exception {
        for (File f : dir.listFiles()) {
            if (f.isDirectory())
                collectSources(f, sb);
            else if (f.getName().endsWith(".java") && !f.getParentFile().getName().equals("generated"))
                sb.append(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
        }
    }

    /**
     * Every server call the app makes (a Tx class it constructs) finds its path through
     * ConfigManager in the shipped apiconfig. GetConfigTx is left out: ConfigManager always
     * addresses it itself (getInitialConfigAddress).
     */
    @Test
    public void everyServerCallFindsItsPathInTheShippedApiconfig() throws Exception {
        String prefix = "http://" + CommonUtils.getServerAddr() + "/";
        File dir = new File("src/main/java/com/dorronex/sweetlover/proto/generated");
        StringBuilder app = new StringBuilder();
        collectSources(new File("src/main/java/com/dorronex/sweetlover"), app);
        String callers = app.toString();
        List<String> unresolved = new ArrayList<String>();
        int n = 0;
        for (String f : dir.list()) {
            String tx = f.replace(".java", "");
            if (!f.endsWith("Tx.java") || tx.equals("GetConfigTx") || !callers.contains("new " + tx + "("))
                continue;
            Class<?> c = Class.forName("com.dorronex.sweetlover.proto.generated." + f.replace(".java", ""));
            Method m = c.getDeclaredMethod("getUrl");
            m.setAccessible(true);
            String url = (String) m.invoke(c.getDeclaredConstructor().newInstance());
            n++;
            if (url == null || !url.startsWith(prefix) || url.length() <= prefix.length() + 1)
                unresolved.add(f + "=" + url);
        }
        assertTrue("only " + n + " calls found", n > 80);
        assertEquals("", String.join(" ", unresolved));
    }

    private static boolean hasCode(List<AreaModel> lst, String code, String text) {
        for (AreaModel a : lst) {
            if (a.getCode().equals(code))
                return text.equals(a.getText());
        }
        return false;
    }

    @Test
    public void areaCodesResolveToProvincesAndCities() {
        List<AreaModel> provinces = AreaManager.getProvinceList(AreaManager.LANGUAGE.ZH);
        assertTrue(hasCode(provinces, "130000", "\u6cb3\u5317"));
        for (AreaModel p : provinces) {
            assertTrue(p.getCode(), p.getCode().endsWith("0000"));
        }

        // the cities of a province: its own two-digit prefix, the province itself left out
        List<AreaModel> hebei = AreaManager.getCityList("130000", AreaManager.LANGUAGE.ZH);
        assertTrue(hasCode(hebei, "130100", "\u77f3\u5bb6\u5e84"));
        assertFalse(hasCode(hebei, "130000", "\u6cb3\u5317"));
        for (AreaModel c : hebei) {
            assertTrue(c.getCode(), c.getCode().startsWith("13"));
        }
        assertEquals(0, AreaManager.getCityList("990000", AreaManager.LANGUAGE.ZH).size());

        // a city reads as "province city", a city named as its province once, a province alone
        assertEquals("\u6cb3\u5317 \u77f3\u5bb6\u5e84", AreaManager.readArea("130100", AreaManager.LANGUAGE.ZH));
        assertEquals("Hebei Shijiazhuang", AreaManager.readArea("130100", AreaManager.LANGUAGE.EN));
        assertEquals("\u5317\u4eac", AreaManager.readArea("110100", AreaManager.LANGUAGE.ZH));
        assertEquals("\u6cb3\u5317", AreaManager.readArea("130000", AreaManager.LANGUAGE.ZH));
        assertEquals("Inner Mongolia", AreaManager.readArea("150000", AreaManager.LANGUAGE.EN));
        assertEquals("", AreaManager.readArea("999999", AreaManager.LANGUAGE.ZH));
        assertEquals("", AreaManager.readArea(null, AreaManager.LANGUAGE.ZH));
    }
}
