// Android pre-build step for a plain Maven build (no Gradle, no Android SDK).
// Run by exec-maven-plugin in generate-sources as a JDK 11+ single-file program:
//   java tools/AndroidPrebuild.java --key value ...
// It needs nothing but the JDK and Debian's aapt (v1) + android-framework-res.
//
// What it does, in order:
//  1. explodes every AAR in --aar-list (written by maven-dependency-plugin:list,
//     with absolute paths into the local repository) into <out>/aar/<name>/
//  2. extracts classes.jar and libs/*.jar of each compile/runtime-scoped AAR into
//     --classes (target/classes) and of each test-scoped AAR into --test-classes, so
//     kotlinc, javac and surefire all see them (and removes those of AARs since dropped)
//  3. copies the res/ of the app and of every main AAR into <out>/res/<name>,
//     rewriting what Debian's aapt v1 cannot read (AAPT2-only syntax):
//     <macro>/@macro, <id name>, format= on android: attrs, % in <dimen>,
//     <overlayable>, forward @id references
//  4. finds references to framework resources newer than API 29 (android:lStar,
//     @android:color/system_*) and builds <out>/framework-extra.apk: a tiny
//     package "android" (id 0x01) holding exactly those, with their real ids
//     read from android-all's android.R classes, used as a 2nd -I for aapt
//  5. links everything with aapt v1 into <out>/resources.ap_ + <out>/R.txt
//  6. writes R.java: the app package and --sub-packages get every symbol,
//     each AAR package only the symbols of its own R.txt (as AGP does)
//  7. writes com/android/tools/test_config.properties and robolectric-deps.properties
//     into --test-classes for Robolectric.  The manifest it links and names there is
//     <out>/test-manifest/AndroidManifest.xml: the app's manifest plus the activities that
//     test-scoped AARs declare (ui-test-manifest's ComponentActivity), the only bit
//     of manifest merging done
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs the whole pre-build in one static pass driven by main; OPTS holds the parsed command line
 * and is shared by every step, and each step reuses its earlier output where a size:mtime stamp
 * shows the input is unchanged.
 */
public class AndroidPrebuild {
    /**
     * Part of the AAR resource stamp, so raising this value makes the next run discard and
     * re-transform every copied AAR res/ directory even when no AAR changed.
     */
    static final String TOOL_VERSION = "7";
    /**
     * Every value given for each key, in command-line order; a LinkedHashMap keeps keys in the
     * order they first appear.
     */
    static final Map<String, List<String>> OPTS = new LinkedHashMap<>();

    /**
     * Returns the last value given, so "--aapt a --aapt b" yields "b"; a key that is absent or has
     * no values gives def.
     */
    static String opt(String k, String def) {
        List<String> v = OPTS.get(k);
        return v == null || v.isEmpty() ? def : v.get(v.size() - 1);
    }
    /**
     * Required option: fails with "missing --k" rather than returning null.
     */
    static String opt(String k) {
        String v = opt(k, null);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }
    /**
     * Flattens every value of a repeated key, splitting each on commas and colons and dropping
     * blanks; "--res a,b --res c" gives [a, b, c], so path lists cannot hold paths that contain
     * ':'.
     */
    static List<String> opts(String k) {
        List<String> out = new ArrayList<>();
        for (String v : OPTS.getOrDefault(k, List.of()))
            for (String s : v.split("[,:]")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }
    static void log(String s) { System.out.println("[android-prebuild] " + s); }

    /**
     * One exploded AAR: name is the directory name under <out>/aar, file the archive in the local
     * repository, dir where it was unzipped, and pkg the package from its manifest, or null when
     * it has none.
     */
    static final class Aar {
        String name; Path file; Path dir; String pkg;
        Aar(String name, Path file, Path dir) { this.name = name; this.file = file; this.dir = dir; }
        Path res() { return dir.resolve("res"); }
        Path rTxt() { return dir.resolve("R.txt"); }
    }

    /**
     * Each "--key" takes the next argument as its value unless that one also starts with "--", in
     * which case the value is "true"; "--verbose --out x" gives verbose=true and out=x, and any
     * bare argument without "--" is rejected.
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad arg " + args[i]);
            String k = args[i].substring(2);
            String v = i + 1 < args.length && !args[i + 1].startsWith("--") ? args[++i] : "true";
            OPTS.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        long t0 = System.nanoTime();
        // Made absolute so the paths later passed to aapt and written into the properties files do
        // not depend on the working directory.
        Path out = Paths.get(opt("out")).toAbsolutePath();
        Files.createDirectories(out);

        // the AARs Maven resolved, with their scopes (maven-dependency-plugin:list, type aar)
        List<Aar> main = new ArrayList<>(), test = new ArrayList<>();
        // Fills main and test by scope; this also unzips each changed AAR, so it must run before
        // extractClasses and collectMacros read the exploded trees.
        readAarList(Paths.get(opt("aar-list")), out.resolve("aar"), main, test);
        extractClasses(main, Paths.get(opt("classes")), out.resolve("stamps/classes"));
        // Without --test-classes, test-scoped AARs are unzipped but their jars are never
        // extracted, and neither the test manifest nor the Robolectric files are written.
        if (OPTS.containsKey("test-classes"))
            extractClasses(test, Paths.get(opt("test-classes")), out.resolve("stamps/test-classes"));
        long t1 = System.nanoTime();

        // ---- resources ----
        Path manifest = Paths.get(opt("manifest")).toAbsolutePath();
        // Read from the original app manifest before it may be replaced by the test manifest
        // below, since the R package and android_custom_package come from the app's own package.
        String appPkg = manifestPackage(manifest);
        // Robolectric reads the components from the binary manifest inside the resources apk,
        // so aapt links the test manifest (app manifest + activities of test AARs)
        if (OPTS.containsKey("test-classes")) {
            // aapt v1 requires the file passed to -M to be named AndroidManifest.xml, so the
            // merged copy gets its own directory.
            Path testManifest = out.resolve("test-manifest/AndroidManifest.xml"); // aapt wants that file name
            Files.createDirectories(testManifest.getParent());
            writeIfChanged(testManifest, testManifest(Files.readString(manifest), test));
            // From here on every use of manifest, including aapt linking and
            // test_config.properties, points at the merged test manifest.
            manifest = testManifest;
        }
        List<Path> resDirs = new ArrayList<>();
        Path resOut = out.resolve("res");
        // The stamp is TOOL_VERSION followed by name@size:mtime of each main AAR in list order;
        // any added, removed, upgraded or reordered AAR changes it.
        String aarStamp = TOOL_VERSION + main.stream().map(a -> a.name + "@" + stampOf(a.file)).collect(Collectors.joining(","));
        boolean aarResFresh = aarStamp.equals(readOr(resOut.resolve(".aar-stamp"), ""));
        // Deleting all of res/ here also removes the app directories, but those are rebuilt on
        // every run anyway.
        if (!aarResFresh) deleteTree(resOut); // the AAR set or this tool changed: redo all
        Files.createDirectories(resOut);
        // Collected once across the app and all AARs so a macro defined in one library can be
        // expanded in another's files.
        Map<String, String> macros = collectMacros(main, opts("res"));
        int n = 0;
        for (String r : opts("res")) {
            Path src = Paths.get(r);
            if (!Files.isDirectory(src)) continue;
            // The first app root becomes "app", later ones "app-2", "app-3": on the second root n
            // is 1, so the test fails, n becomes 2 and "-" + n gives "-2"; directories that do not
            // exist are skipped without using up a number.
            Path dst = resOut.resolve("app" + (n++ == 0 ? "" : "-" + n));
            // App resources are re-transformed on every run because they carry no stamp; only AAR
            // resources are cached.
            transformRes(src, dst, macros, null);
            resDirs.add(dst);
        }
        for (Aar a : main) {
            if (!Files.isDirectory(a.res())) continue;
            Path dst = resOut.resolve(a.name);
            // A cached copy is reused only when the stamp matched; otherwise resOut was emptied
            // above and this rebuilds it.
            if (!aarResFresh) transformRes(a.res(), dst, macros, a.name);
            // transformRes creates directories only for regular files, so a res/ with no files
            // leaves no dst and is not passed to aapt.
            if (Files.isDirectory(dst)) resDirs.add(dst); // an AAR whose res/ holds no file
        }
        // Written after all transforms finish, so a run that fails part-way leaves the previous or
        // no stamp and the next run redoes the copies.
        Files.writeString(resOut.resolve(".aar-stamp"), aarStamp);

        Path frameworkRes = Paths.get(opt("framework-res"));
        if (!Files.isRegularFile(frameworkRes))
            throw new IllegalStateException(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");
        // Returns null when no resource newer than the installed framework is referenced, in which
        // case only one -I is passed.
        Path extraApk = frameworkExtra(resDirs, frameworkRes, Paths.get(opt("android-jar")), out);

        // aapt v1: -f overwrites outputs, -m creates package directories under -J, and
        // --auto-add-overlay lets later -S directories add resources the first one lacks; the -S
        // order follows resDirs, app directories first.
        List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString()));
        if (extraApk != null) cmd.addAll(List.of("-I", extraApk.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        for (String as : opts("assets")) if (Files.isDirectory(Paths.get(as))) cmd.addAll(List.of("-A", as));
        for (Aar a : main) if (Files.isDirectory(a.dir.resolve("assets"))) cmd.addAll(List.of("-A", a.dir.resolve("assets").toString()));
        // Required by -m/-J but its R.java files are not used, since the R classes are generated
        // from R.txt below; cleared so stale output cannot accumulate.
        Path aaptJ = out.resolve("aapt-java");
        deleteTree(aaptJ);
        Files.createDirectories(aaptJ);
        Path apk = out.resolve("resources.ap_");
        cmd.addAll(List.of("-J", aaptJ.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
        // Saved so the exact link command can be rerun by hand when aapt fails.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd, "aapt package");
        long t2 = System.nanoTime();

        // ---- R classes ----
        Map<String, String> symbols = readSymbols(out.resolve("R.txt"));
        Path gen = Paths.get(opt("gen"));
        Set<Path> written = new HashSet<>();
        // Defaults to true; the app package and sub-packages get final fields unless
        // --final-app-ids false is given, while library R classes are always non-final.
        boolean appFinal = Boolean.parseBoolean(opt("final-app-ids", "true"));
        List<String> full = new ArrayList<>();
        full.add(appPkg);
        full.addAll(opts("sub-packages"));
        // Each of these packages gets an R class with every symbol; the returned paths are
        // recorded so the stale-file sweep below keeps them.
        for (String p : full) written.add(writeR(gen, p, symbols, symbols.keySet(), appFinal));
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        boolean verbose = Boolean.parseBoolean(opt("verbose", "false"));
        // Library R classes, as AGP builds them, hold only the symbols listed in the AAR's own
        // R.txt and take their values from the linked R.txt.
        for (Aar a : main) {
            // Skipped when the manifest had no package, when the package already gets the full R
            // above, or when the AAR ships no R.txt.
            if (a.pkg == null || full.contains(a.pkg) || !Files.isRegularFile(a.rTxt())) continue;
            // Several AARs with the same package share one set, so their symbols merge into a
            // single R class.
            Set<String> keys = libSymbols.computeIfAbsent(a.pkg, k -> new LinkedHashSet<>());
            List<String> absent = new ArrayList<>();
            for (String line : Files.readAllLines(a.rTxt())) {
                // An R.txt line such as "int string app_name 0x7f0f0001" splits into javaType,
                // type, name and value; only the type and name form the key, matching readSymbols.
                String[] f = line.trim().split("\\s+", 4);
                if (f.length < 3) continue;
                String key = f[1] + " " + f[2];
                if (symbols.containsKey(key)) keys.add(key); else absent.add(key);
            }
            // old AARs list their dependencies' symbols too; newer versions of those dependencies
            // may have dropped some: left out of that library's R (AGP would not have them either)
            if (!absent.isEmpty())
                log("note: " + a.name + ": " + absent.size() + " R.txt symbols not in the linked resources, left out"
                        + (verbose ? " " + absent : " (--verbose true lists them)"));
        }
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet())
            if (!e.getValue().isEmpty()) written.add(writeR(gen, e.getKey(), symbols, e.getValue(), false));
        // Deletes every .java under gen that this run did not write, so a package that lost its
        // AAR stops getting an R class.
        try (Stream<Path> s = Files.exists(gen) ? Files.walk(gen) : Stream.empty()) {
            for (Path p : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()))
                if (!written.contains(p)) Files.delete(p);
        }

        // ---- Robolectric configuration ----
        if (OPTS.containsKey("test-classes")) {
            // Robolectric reads com/android/tools/test_config.properties from the test classpath
            // to find the manifest, resource apk and package to load.
            Path tc = Paths.get(opt("test-classes"));
            Path cfg = tc.resolve("com/android/tools/test_config.properties");
            Files.createDirectories(cfg.getParent());
            // writeIfChanged keeps the file's modification time when nothing changed, so later
            // build steps see no new output.
            writeIfChanged(cfg, "# written by tools/AndroidPrebuild.java\n"
                    + "android_merged_manifest=" + esc(manifest.toString()) + "\n"
                    + "android_resource_apk=" + esc(apk.toString()) + "\n"
                    + "android_custom_package=" + appPkg + "\n");
            // Maps the given android-all coordinates to the local --android-jar, which lets
            // Robolectric use that jar instead of resolving one itself.
            if (OPTS.containsKey("android-all-coords"))
                writeIfChanged(tc.resolve("robolectric-deps.properties"), "# written by tools/AndroidPrebuild.java\n"
                        + esc(opt("android-all-coords")) + "=" + esc(Paths.get(opt("android-jar")).toAbsolutePath().toString()) + "\n");
        }
        long t3 = System.nanoTime();
        // Timings are split at t1 after class extraction, t2 after aapt linking and t3 after R and
        // Robolectric files.
        log(String.format("%d main + %d test AARs, %d res dirs, %d R classes; classes %.1fs, resources %.1fs, R %.1fs",
                main.size(), test.size(), resDirs.size(), written.size(),
                (t1 - t0) / 1e9, (t2 - t1) / 1e9, (t3 - t2) / 1e9));
    }

    // ------------------------------------------------------------------ AARs
    /** Lines of dependency:list with outputAbsoluteArtifactFilename: "   g:a:aar[:classifier]:v:scope:/path/x.aar". */
    static void readAarList(Path list, Path into, List<Aar> main, List<Aar> test) throws IOException {
        // Names of AARs still in the list; anything else under into is deleted at the end.
        Set<String> live = new HashSet<>();
        for (String line : Files.readAllLines(list)) {
            // A line such as "g:a:aar:1.0:compile:/repo/x.aar" gives six fields and the name
            // "g.a-1.0"; with a classifier, "g:a:aar:cls:1.0:test:/repo/x.aar" gives seven and
            // "g.a-cls-1.0".
            String[] f = line.trim().split(":");
            // Skips headers, non-AAR artifacts and lines whose last field is not a .aar path.
            if (f.length < 6 || !f[2].equals("aar") || !f[f.length - 1].endsWith(".aar")) continue;
            String scope = f[f.length - 2], version = f[f.length - 3];
            String name = f[0] + "." + f[1] + (f.length == 7 ? "-" + f[3] : "") + "-" + version;
            Path file = Paths.get(f[f.length - 1]);
            Path dir = into.resolve(name);
            String stamp = stampOf(file);
            // The .stamp file inside the exploded directory records size:mtime of the archive; a
            // mismatch, or a missing stamp, wipes and re-unzips the whole AAR.
            if (!stamp.equals(readOr(dir.resolve(".stamp"), ""))) {
                deleteTree(dir);
                unzip(file, dir, e -> true);
                Files.writeString(dir.resolve(".stamp"), stamp);
            }
            live.add(name);
            Aar a = new Aar(name, file, dir);
            Path m = dir.resolve("AndroidManifest.xml");
            // a.pkg stays null for an AAR without a manifest or without a package attribute there.
            if (Files.exists(m)) a.pkg = manifestPackage(m);
            (scope.equals("test") ? test : main).add(a);
        }
        // Removes exploded directories of AARs no longer listed, such as older versions after an
        // upgrade.
        if (Files.isDirectory(into)) try (Stream<Path> s = Files.list(into)) {
            for (Path d : s.collect(Collectors.toList())) if (!live.contains(d.getFileName().toString())) deleteTree(d);
        }
    }

    /**
     * Each AAR has a stamp file named after it under stamps: line one is the archive stamp, line
     * two the first .class it extracted (the probe), and the rest every entry it wrote into
     * classes.
     */
    static void extractClasses(List<Aar> aars, Path classes, Path stamps) throws IOException {
        Files.createDirectories(classes);
        Files.createDirectories(stamps);
        // AARs gone since the last run (removed or upgraded): delete what they put into classes
        Set<String> names = aars.stream().map(a -> a.name).collect(Collectors.toSet());
        // Once any dropped AAR's files are deleted, every remaining AAR is re-extracted, since a
        // deleted path may also have come from a live AAR.
        boolean removed = false;
        try (Stream<Path> s = Files.list(stamps)) {
            for (Path st : s.collect(Collectors.toList())) {
                if (names.contains(st.getFileName().toString())) continue;
                List<String> lines = Files.readAllLines(st);
                // Entries start after the stamp and probe lines; Math.min guards stamp files
                // shorter than two lines.
                for (String f : lines.subList(Math.min(2, lines.size()), lines.size()))
                    Files.deleteIfExists(safe(classes, f));
                Files.delete(st);
                removed = true;
                log("removed the classes of " + st.getFileName() + " (no longer a dependency)");
            }
        }
        Map<String, String> kotlinModules = new HashMap<>();
        for (Aar a : aars) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
            Path libs = a.dir.resolve("libs");
            // Jars in libs/ are sorted by path, so when they contain the same entry the
            // alphabetically last one is copied last and wins.
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            Path stampFile = stamps.resolve(a.name);
            String[] st = readOr(stampFile, "").split("\n", 3);
            // fresh when the AAR is unchanged and its first class is still in place
            if (!removed && st.length >= 2 && st[0].equals(stampOf(a.file))
                    && (st[1].isEmpty() || Files.exists(classes.resolve(st[1]))))
                continue;
            String probe = "";
            List<String> written = new ArrayList<>();
            for (Path jar : jars) {
                try (ZipFile z = new ZipFile(jar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        // The jar manifest and module-info.class are left out so AAR jars do not
                        // overwrite each other's or the project's.
                        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                        // safe() rejects entries such as "../x" that would land outside classes.
                        Path t = safe(classes, n);
                        if (n.endsWith(".kotlin_module")) {
                            // Two AARs shipping the same .kotlin_module path overwrite each other;
                            // the later one in list order wins and a warning names both.
                            String prev = kotlinModules.put(n, a.name);
                            if (prev != null) log("WARN " + n + " is in both " + prev + " and " + a.name);
                        }
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) {
                            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                        written.add(n);
                        // The probe is the first .class written, used above to detect deleted
                        // output.
                        if (probe.isEmpty() && n.endsWith(".class")) probe = n;
                    }
                }
            }
            // Written only after every jar was copied, so a failed extraction leaves the old stamp
            // or none and is retried.
            Files.writeString(stampFile, stampOf(a.file) + "\n" + probe + "\n" + String.join("\n", written));
        }
    }

    // ------------------------------------------------------------- resources
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@\\*?(?:[\\w.]+:)?macro/([\\w.]+)");

    /**
     * Macro definitions from every values*.xml file of the AARs and then the app roots; a later
     * definition with the same name replaces an earlier one, so app macros win.
     */
    static Map<String, String> collectMacros(List<Aar> aars, List<String> appRes) throws IOException {
        Map<String, String> m = new HashMap<>();
        List<Path> roots = new ArrayList<>();
        for (Aar a : aars) roots.add(a.res());
        for (String r : appRes) roots.add(Paths.get(r));
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Files.walk also yields the root itself, whose parent's name is checked too; only
                // XML files directly inside a values* directory are read.
                for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                        && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(p);
                    if (!t.contains("<macro")) continue;
                    Matcher mm = MACRO_DEF.matcher(t);
                    while (mm.find()) m.put(mm.group(1), mm.group(2).trim());
                }
            }
        }
        return m;
    }

    /**
     * Rebuilds dst from scratch: every file of src is copied, XML files pass through rewrite, and
     * @+id names found in non-values XML are also declared in a generated values file.
     */
    static void transformRes(Path src, Path dst, Map<String, String> macros, String aarName) throws IOException {
        deleteTree(dst);
        Set<String> layoutIds = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path p : files) {
            Path t = dst.resolve(src.relativize(p).toString());
            Files.createDirectories(t.getParent());
            String dirName = p.getParent().getFileName().toString();
            if (!p.toString().endsWith(".xml")) {
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            // Read and written as UTF-8 regardless of the platform default charset.
            String x = Files.readString(p, StandardCharsets.UTF_8);
            String y = rewrite(x, macros);
            if (!dirName.startsWith("values")) {
                // Only files outside values* directories are scanned, since layouts, menus and
                // similar files are where @+id appears.
                Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(y);
                while (m.find()) layoutIds.add(m.group(1));
            }
            Files.writeString(t, y, StandardCharsets.UTF_8);
        }
        if (!layoutIds.isEmpty()) {
            // AAPT2 allows @id/x before the @+id/x that creates it; aapt v1 wants the id declared first
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // A TreeSet gives sorted, duplicate-free declarations, so the file is the same on
            // every run for the same inputs.
            for (String id : layoutIds) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(dst.resolve("values"));
            // Declared in a values directory so aapt v1 knows each id before any layout that
            // references it.
            Files.writeString(dst.resolve("values/zz_prebuild_ids.xml"), b.append("</resources>\n").toString());
        }
    }

    /**
     * Turns AAPT2-only syntax into what aapt v1 accepts, using regular expressions over raw text
     * rather than parsing XML.
     */
    static String rewrite(String x, Map<String, String> macros) {
        String y = x;
        // Definitions are removed from every file because aapt v1 does not know the <macro>
        // element; their bodies were gathered earlier by collectMacros.
        if (y.contains("<macro")) y = MACRO_DEF.matcher(y).replaceAll("");
        // Up to five passes expand macros whose bodies refer to other macros: if A is "@macro/B"
        // and B is "@string/x", pass one gives "@macro/B" and pass two "@string/x"; an unknown
        // name is left as is, so the loop stops after five passes at most.
        for (int i = 0; i < 5 && y.contains("macro/"); i++) {
            Matcher m = MACRO_REF.matcher(y);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = macros.get(m.group(1));
                // quoteReplacement keeps "$" and "\" in a macro body from being read as group
                // references.
                m.appendReplacement(sb, Matcher.quoteReplacement(body != null ? body : m.group()));
            }
            m.appendTail(sb);
            y = sb.toString();
        }
        // <id name="x"/> (AAPT2) -> <item type="id" name="x"/>
        y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Covers the empty open-close form; the line above handles the self-closing form.
        y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // a format on a framework attr inside a declare-styleable: aapt v1 says "already defined"
        y = y.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // Two patterns because format may come before or after name; for attributes declared with
        // other orders or extra attributes in between, nothing is removed.
        y = y.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // AAPT2 takes a fraction in <dimen>; aapt v1 only in <item type="dimen">
        y = y.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // AAPT2-only elements
        y = y.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
        // Both AAPT2-only blocks are removed with their contents; (?s) lets the match span lines.
        y = y.replaceAll("(?s)<staging-public-group\\b.*?</staging-public-group>", "");
        return y;
    }

    // Framework resources the AARs use but API 29's framework-res.apk lacks.
    static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");
    static final String DEFAULT_ATTR_FORMAT = "reference|color|dimension|float|integer|boolean|fraction|string";

    /**
     * Builds a package "android" holding only the framework resources that the copied XML refers
     * to but framework-res.apk lacks, each with the id android-all assigns it, so aapt can resolve
     * them through a second -I.
     */
    static Path frameworkExtra(List<Path> resDirs, Path frameworkRes, Path androidJar, Path out) throws Exception {
        // Names in "type/name" form, as in "attr/lStar", present in the installed
        // framework-res.apk.
        Set<String> known = frameworkNames(frameworkRes, out);
        // The first pattern yields type and name from references like @android:color/x; the others
        // only yield attribute names, from ?android: references, android: XML attributes, style
        // items and declare-styleable attrs.
        Pattern[] pats = {
                Pattern.compile("@\\*?android:(\\w+)/([\\w.]+)"),
                Pattern.compile("\\?\\*?android:(?:attr/)?([\\w.]+)"),
                Pattern.compile("\\bandroid:(\\w+)\\s*="),
                Pattern.compile("<item\\s+name=\"android:(\\w+)\""),
                Pattern.compile("<attr\\s+name=\"android:(\\w+)\"")};
        Set<String> needed = new TreeSet<>();
        for (Path d : resDirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(p);
                    for (int i = 0; i < pats.length; i++) {
                        Matcher m = pats[i].matcher(t);
                        while (m.find()) needed.add(i == 0 ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(1));
                    }
                }
            }
        }
        // Leaves only the names the installed framework cannot resolve.
        needed.removeIf(known::contains);
        Path dir = out.resolve("framework-extra");
        Path apk = out.resolve("framework-extra.apk");
        // With nothing needed, the output of an earlier run is removed so it is not passed to aapt
        // again.
        if (needed.isEmpty()) { deleteTree(dir); Files.deleteIfExists(apk); return null; }
        StringBuilder v = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> missing = new ArrayList<>();
        // The null parent keeps class lookup inside android-all, so android.R is read from that
        // jar and its classes are not initialised (the false argument).
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidJar.toUri().toURL()}, null)) {
            for (String tn : needed) {
                String type = tn.substring(0, tn.indexOf('/')), name = tn.substring(tn.indexOf('/') + 1);
                Integer id = null;
                try {
                    // Dotted resource names become underscores in R field names, e.g. "Theme.Foo"
                    // is read from the field Theme_Foo.
                    id = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) { /* not public in android-all either */ }
                // Names without a public field are collected and reported rather than declared, so
                // the warning below lists them.
                if (id == null) { missing.add(tn); continue; }
                switch (type) {
                    case "attr": v.append("  <attr name=\"").append(name).append("\" format=\"")
                            .append(ATTR_FORMATS.getOrDefault(name, DEFAULT_ATTR_FORMAT)).append("\"/>\n"); break;
                    // Placeholder values: only the names and ids matter for linking, not what the
                    // resources hold.
                    case "color": v.append("  <color name=\"").append(name).append("\">#ff808080</color>\n"); break;
                    case "dimen": v.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "string": v.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                    case "style": v.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                    case "id": v.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                    case "bool": v.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "integer": v.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                    default: v.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">@null</item>\n");
                }
                // The <public> entry pins each resource to its android-all id, printed as eight
                // hex digits such as 0x0101xxxx, so compiled references match the real framework.
                v.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        if (!missing.isEmpty()) log("WARN not in API 29 nor public in android-all (aapt will complain): " + missing);
        String values = v.append("</resources>\n").toString();
        // Reuses the existing apk when the generated values.xml is unchanged, avoiding another
        // aapt run.
        if (values.equals(readOr(dir.resolve("res/values/values.xml"), "")) && Files.exists(apk)) return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        // -x keeps aapt from assigning the usual application package id 0x7f, so the "android"
        // package here takes the framework's 0x01 and the ids pinned above fit it.
        run(List.of(opt("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), "aapt (framework-extra)");
        log("framework-extra.apk: " + (needed.size() - missing.size()) + " resources newer than API 29");
        return apk;
    }

    /**
     * Caches the parsed names in framework-res-names.txt: the first line is the absolute path plus
     * size:mtime stamp, the rest one "type/name" per line, and the dump is rerun only when the
     * stamp differs.
     */
    static Set<String> frameworkNames(Path frameworkRes, Path out) throws Exception {
        Path cache = out.resolve("framework-res-names.txt");
        String stamp = frameworkRes.toAbsolutePath() + "@" + stampOf(frameworkRes);
        List<String> lines = Files.exists(cache) ? Files.readAllLines(cache) : List.of();
        if (lines.isEmpty() || !lines.get(0).equals(stamp)) {
            Process p = new ProcessBuilder(opt("aapt", "aapt"), "dump", "resources", frameworkRes.toString())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Set<String> names = new TreeSet<>();
            // Picks "type/name" out of each "spec resource 0x... android:type/name:" line of the
            // aapt dump.
            Pattern sp = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[^:]+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = sp.matcher(l);
                    if (m.find()) names.add(m.group(1));
                }
            }
            // An empty result counts as failure as well as a nonzero exit, so a broken dump is not
            // cached.
            if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
            lines = new ArrayList<>();
            lines.add(stamp);
            lines.addAll(names);
            Files.write(cache, lines);
        }
        // Skips the stamp line; what remains is the set of names.
        return new HashSet<>(lines.subList(1, lines.size()));
    }

    // ------------------------------------------------------------- R classes
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // For "int[] styleable Foo { 0x1, 0x2 }" the limit of four keeps the whole array text in
        // the value, giving key "styleable Foo" and value "int[] { 0x1, 0x2 }"; lines with fewer
        // fields are skipped.
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    /**
     * Groups the chosen keys by resource type into nested classes, with values taken from symbols;
     * each key must exist in symbols, and fin decides whether the fields are final.
     */
    static Path writeR(Path gen, String pkg, Map<String, String> symbols, Collection<String> keys, boolean fin) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String k : keys) {
            String type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
            String[] tv = symbols.get(k).split(" ", 2);
            // Array values lose the spaces inside the braces: "{ 0x1, 0x2 }" becomes "{0x1, 0x2}".
            String decl = "public static " + (fin ? "final " : "") + tv[0] + " " + name + " = "
                    + (tv[0].equals("int[]") ? tv[1].replace(" }", "}").replace("{ ", "{") : tv[1]) + ";";
            byType.computeIfAbsent(type, t -> new ArrayList<>()).add(decl);
        }
        // A TreeMap orders the nested classes by type name; within each type, declarations follow
        // the order of keys.
        StringBuilder b = new StringBuilder("// generated by tools/AndroidPrebuild.java from target/android/R.txt\n");
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
                    .append(e.getKey()).append("() {}\n");
            for (String d : e.getValue()) b.append("    ").append(d).append('\n');
            b.append("  }\n");
        }
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        // writeIfChanged leaves an unchanged R.java untouched, so its timestamp does not trigger
        // recompilation.
        writeIfChanged(f, b.append("}\n").toString());
        return f;
    }

    /** The app manifest plus an <activity> for each one a test AAR declares (name and exported only). */
    static String testManifest(String app, List<Aar> testAars) throws IOException {
        // Collects one <activity> line per activity name that test AARs declare and the app
        // manifest does not already contain.
        StringBuilder add = new StringBuilder();
        // DOTALL lets the attributes of an <activity> start tag span several lines before
        // android:name.
        Pattern act = Pattern.compile("<activity\\b[^>]*?android:name\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
        for (Aar a : testAars) {
            Path m = a.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Matcher mm = act.matcher(Files.readString(m));
            while (mm.find()) {
                String n = mm.group(1);
                // Relative names take the AAR's package: ".Foo" becomes pkg + ".Foo" and "Foo"
                // becomes pkg + ".Foo"; names containing a dot elsewhere are kept.
                if (n.startsWith(".")) n = a.pkg + n; else if (!n.contains(".")) n = a.pkg + "." + n;
                // The check is a plain search for the quoted name anywhere in the text, so any
                // quoted occurrence of the same string counts as already declared.
                if (app.contains("\"" + n + "\"") || add.indexOf("\"" + n + "\"") >= 0) continue;
                add.append("        <activity android:name=\"").append(n).append("\" android:exported=\"true\" />\n");
            }
        }
        if (add.length() == 0) return app;
        String block = "        <!-- from test-scoped AARs (tools/AndroidPrebuild.java) -->\n" + add;
        // Three shapes are handled in order: an existing </application>, a self-closing
        // <application .../> that is opened up, or no application element, which gets one before
        // </manifest>.
        if (app.contains("</application>")) return app.replace("</application>", block + "    </application>");
        Matcher selfClosing = Pattern.compile("<application\\b([^>]*?)/>", Pattern.DOTALL).matcher(app);
        if (selfClosing.find())
            return selfClosing.replaceFirst(Matcher.quoteReplacement("<application" + selfClosing.group(1) + ">\n" + block + "    </application>"));
        return app.replace("</manifest>", "    <application>\n" + block + "    </application>\n</manifest>");
    }

    // --------------------------------------------------------------- helpers
    static String manifestPackage(Path manifest) throws IOException {
        // Returns the package attribute of the <manifest> start tag, or null when there is none.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void run(List<String> cmd, String what) throws Exception {
        Process p;
        try {
            // redirectErrorStream merges stderr into stdout so all output is filtered and printed
            // in one place.
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + cmd.get(0) + " (apt-get install -y aapt android-framework-res)", e);
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // The output is read fully before waitFor, so a process writing a lot cannot block on
            // a full pipe.
            for (String l; (l = r.readLine()) != null; ) lines.add(l);
        }
        int rc = p.waitFor();
        int quiet = 0;
        for (String l : lines) {
            if (l.isBlank()) continue;
            // noise from the "android" package group made of framework-res.apk + framework-extra.apk:
            // aapt looks the newer attrs up in its own table first ("Package not found for resource
            // #0101...") and then finds them in the included one
            if (l.contains("entry count inconsistent") || l.contains("is beyond type entryCount")
                    || l.contains("is larger than entry count") || l.contains("Package not found for resource #01")) {
                quiet++;
                continue;
            }
            System.out.println("[" + what + "] " + l);
        }
        // The count is reported only on success; on failure the exception below carries the
        // command.
        if (quiet > 0 && rc == 0) log(what + ": " + quiet + " expected warnings about framework-extra resources hidden");
        if (rc != 0) throw new IllegalStateException(what + " failed (exit " + rc + "): " + String.join(" ", cmd));
    }

    /**
     * A size:mtime stamp such as "1234:1700000000000"; an unreadable file gives "?", which never
     * equals a stamp written for a readable file.
     */
    static String stampOf(Path f) {
        try { return Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis(); }
        catch (IOException e) { return "?"; }
    }
    /**
     * Returns def when the file is absent or cannot be read.
     */
    static String readOr(Path p, String def) {
        try { return Files.exists(p) ? Files.readString(p) : def; } catch (IOException e) { return def; }
    }
    static void writeIfChanged(Path p, String s) throws IOException {
        // Compares with the current content (null when absent) and writes only on a difference,
        // keeping the old modification time otherwise.
        if (!s.equals(readOr(p, null))) Files.writeString(p, s);
    }
    /**
     * Escapes backslash, colon and equals, which the .properties format would otherwise treat as
     * escapes or key/value separators.
     */
    static String esc(String s) { return s.replace("\\", "\\\\").replace(":", "\\:").replace("=", "\\="); }
    static Path safe(Path root, String entry) {
        // normalize resolves ".." first, so an entry like "a/../../x" is caught by the startsWith
        // check.
        Path t = root.resolve(entry).normalize();
        if (!t.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + entry);
        return t;
    }
    /**
     * keep decides per entry whether it is extracted; every entry path goes through safe().
     */
    static void unzip(Path zip, Path dest, java.util.function.Predicate<ZipEntry> keep) throws IOException {
        Files.createDirectories(dest);
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (!keep.test(e)) continue;
                Path t = safe(dest, e.getName());
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
