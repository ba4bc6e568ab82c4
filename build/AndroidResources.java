// The Android step of the Maven build (run by exec-maven-plugin with Java's single-file launcher):
// unpacks the AARs, merges and compiles all resources with Debian's aapt, and writes the R classes.
// Arguments: basedir targetDir rPackage androidAllJar frameworkResApk [extra R classes, e.g. com.x.R,com.x.R2]
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidResources {
    static Path base, target, android;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        android = target.resolve("android");
        String rPackage = args[2];
        Path androidAll = Paths.get(args[3]);
        Path frameworkRes = Paths.get(args[4]);
        List<String> extraR = args.length > 5 ? Arrays.asList(args[5].split(",")) : List.of();

        List<Path> mainAars = readList(android.resolve("main-aars.txt"));
        List<Path> testAars = readList(android.resolve("test-aars.txt"));
        Map<Path, Path> exploded = new LinkedHashMap<>();
        for (Path aar : mainAars) exploded.put(aar, explode(aar, target.resolve("classes")));
        for (Path aar : testAars) explode(aar, target.resolve("test-classes"));

        // res dirs in precedence order: the app's, then the AARs' in classpath order, then the forward ids
        Path resRoot = android.resolve("res");
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path dir : exploded.values()) collectMacros(dir.resolve("res"), macros);
        collectMacros(base.resolve("src/main/res"), macros);
        Set<String> ids = new TreeSet<>();
        int n = 0;
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(copyRes(appRes, resRoot.resolve(String.format("%02d-app", n++)), macros, ids));
        for (Path dir : exploded.values()) {
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(copyRes(res, resRoot.resolve(String.format("%02d-%s", n++, dir.getFileName())), macros, ids));
        }
        Path fwd = resRoot.resolve(String.format("%02d-forward-ids", n));
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        write(fwd.resolve("values/aapt1_forward_ids.xml"), sb.append("</resources>\n").toString());
        resDirs.add(fwd);

        Path ext = frameworkExtension(androidAll, frameworkRes);

        Path rTxt = android.resolve("R.txt");
        Files.deleteIfExists(rTxt);
        Path junk = android.resolve("aapt-java");
        Files.createDirectories(junk);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-I", ext.toString(), "-I", frameworkRes.toString(),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-F", android.resolve("resources.ap_").toString(), "-J", junk.toString(),
                "--output-text-symbols", android.toString()));
        run(cmd, android.resolve("aapt.log"));
        if (!Files.exists(rTxt)) throw new IllegalStateException("aapt wrote no R.txt");

        writeRClasses(rTxt, rPackage, extraR, exploded.values());
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /** Unzips an AAR under target/android/aar and copies its classes.jar and libs/*.jar into classesDir. */
    static Path explode(Path aar, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = android.resolve("aar").resolve(name);
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, e -> !e.startsWith("META-INF/"));
        return dir;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** Copies a res dir, rewriting what only aapt2 accepts into what aapt1 accepts. */
    static Path copyRes(Path from, Path to, Map<String, String> macros, Set<String> ids) throws IOException {
        try (var s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path out = to.resolve(from.relativize(p).toString());
                Files.createDirectories(out.getParent());
                if (!p.toString().endsWith(".xml")) { Files.copy(p, out); continue; }
                String x = Files.readString(p);
                Matcher m = PLUS_ID.matcher(x);
                while (m.find()) ids.add(m.group(1));
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = MACRO.matcher(x).replaceAll("");
                    x = ANDROID_ATTR.matcher(x).replaceAll(r -> Matcher.quoteReplacement("<attr name=\"" + r.group(2) + "\"/>"));
                    x = PERCENT_DIMEN.matcher(x).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
                }
                x = MACRO_REF.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                Files.writeString(out, x);
            }
        }
        return to;
    }

    /** An apk with package "android" declaring the public framework resources (API 35) that framework-res.apk (API 29) lacks. */
    static Path frameworkExtension(Path androidAll, Path frameworkRes) throws Exception {
        Path apk = android.resolve("framework-ext.apk");
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("android:([a-z]+)/([A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        Map<String, String> bodies = Map.of("attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#00000000</color>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>", "string", "<string name=\"%s\"></string>",
                "style", "<style name=\"%s\" parent=\"\"/>", "drawable", "<drawable name=\"%s\">#00000000</drawable>",
                "id", "<item type=\"id\" name=\"%s\"/>", "integer", "<integer name=\"%s\">0</integer>",
                "bool", "<bool name=\"%s\">false</bool>");
        StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        int added = 0, skipped = 0;
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : bodies.keySet()) {
                Map<String, Integer> fields = new TreeMap<>();
                for (Field f : cl.loadClass("android.R$" + type).getFields())
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) fields.put(f.getName(), f.getInt(null));
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (int id : fields.values()) typeBytes.merge((id >> 16) & 0xff, 1, Integer::sum);
                int main = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (var e : fields.entrySet()) {
                    String name = e.getKey().replace('_', '.');
                    String resName = type.equals("style") ? name : e.getKey();
                    if (known.contains(type + "/" + resName)) continue;
                    if (((e.getValue() >> 16) & 0xff) != main) { skipped++; continue; }
                    defs.append("  ").append(String.format(bodies.get(type), resName)).append('\n');
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, e.getValue()));
                    added++;
                }
            }
        }
        Path dir = android.resolve("framework-ext");
        deleteTree(dir);
        write(dir.resolve("res/values/defs.xml"), defs.append("</resources>\n").toString());
        write(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), android.resolve("framework-ext.log"));
        System.out.println("[android] framework extension: " + added + " resources, " + skipped + " staged ones skipped");
        return apk;
    }

    static final Pattern R_LINE = Pattern.compile("int(\\[\\])? (\\w+) (\\w+) (.*)");

    /** Writes R classes from aapt's R.txt: the app's R (and extraR) get every symbol, each AAR package its own. */
    static void writeRClasses(Path rTxt, String rPackage, List<String> extraR, Collection<Path> aars) throws IOException {
        Map<String, Map<String, String>> all = parseRTxt(Files.readAllLines(rTxt));
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        writeR(gen, rPackage, "R", all, null);
        for (String fqcn : extraR) {
            if (fqcn.isBlank()) continue;
            int dot = fqcn.lastIndexOf('.');
            writeR(gen, fqcn.substring(0, dot), fqcn.substring(dot + 1), all, rPackage + ".R");
        }
        Set<String> done = new HashSet<>(List.of(rPackage));
        int missing = 0;
        for (Path aar : aars) {
            Path txt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(txt) || !Files.exists(manifest) || Files.size(txt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find() || !done.add(m.group(1))) continue;
            Map<String, Map<String, String>> own = new TreeMap<>();
            for (var e : parseRTxt(Files.readAllLines(txt)).entrySet())
                for (String name : e.getValue().keySet()) {
                    String v = all.getOrDefault(e.getKey(), Map.of()).get(name);
                    if (v == null) { missing++; continue; }
                    own.computeIfAbsent(e.getKey(), k -> new TreeMap<>()).put(name, v);
                }
            writeR(gen, m.group(1), "R", own, null);
        }
        if (missing > 0) System.out.println("[android] " + missing + " symbols of AAR R.txt files have no resource and were left out");
    }

    static Map<String, Map<String, String>> parseRTxt(List<String> lines) {
        Map<String, Map<String, String>> out = new TreeMap<>();
        for (String line : lines) {
            Matcher m = R_LINE.matcher(line.trim());
            if (!m.matches()) continue;
            String value = m.group(1) != null ? "{ " + m.group(4).replaceAll("[{}]", "").trim() + " }" : m.group(4);
            out.computeIfAbsent(m.group(2), k -> new TreeMap<>()).put((m.group(1) != null ? "[]" : "") + m.group(3), value);
        }
        return out;
    }

    /** One R class; with a parent R, each nested class extends the parent's, so every symbol is reachable under both names. */
    static void writeR(Path gen, String pkg, String cls, Map<String, Map<String, String>> symbols, String parent) throws IOException {
        StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class ").append(cls).append(" {\n");
        for (var type : symbols.entrySet()) {
            if (parent != null) {
                sb.append("  public static class ").append(type.getKey()).append(" extends ").append(parent).append('.').append(type.getKey()).append(" {}\n");
                continue;
            }
            sb.append("  public static class ").append(type.getKey()).append(" {\n");
            for (var f : type.getValue().entrySet()) {
                boolean array = f.getKey().startsWith("[]");
                sb.append("    public static final int").append(array ? "[] " : " ").append(array ? f.getKey().substring(2) : f.getKey())
                        .append(" = ").append(f.getValue()).append(";\n");
            }
            sb.append("  }\n");
        }
        write(gen.resolve(pkg.replace('.', '/')).resolve(cls + ".java"), sb.append("}\n").toString());
    }

    static void run(List<String> cmd, Path log) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        for (String line : Files.readAllLines(log))
            if (!line.contains("ResourceType") && !line.isBlank()) System.out.println("[aapt] " + line);
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (" + rc + "), see " + log);
    }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, s);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
