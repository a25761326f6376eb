package com.rentadex.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's side of ARouter's route discovery. On a device ARouter finds its generated route
 * tables by scanning the app's dex files; the JVM host has no dex, so this scans the class path
 * for the classes of the given package instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                File[] files = new File(root.toURI()).listFiles();
                if (files == null) continue;
                for (File file : files) {
                    String name = file.getName();
                    if (name.endsWith(".class")) {
                        names.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
