// Rewrites the support-library names in SmartRefreshLayout's class files to their androidx names
// (what Gradle's Jetifier does), in place. Usage: java -cp asm.jar:asm-commons.jar Jetify.java DIR
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Walks the directory tree named by the first argument and, for each file ending in .class, runs
 * it through ASM's ClassRemapper with map as the naming rule, then overwrites the file with the
 * rewritten bytes. map tries whole-class renames first, nested classes included, then
 * package-prefix renames, and leaves any other name unchanged.
 */
public class Jetify {
    /**
     * Exact renames by internal slash-separated name, checked before PACKAGES, so
     * android/support/v4/view/ViewPager goes to androidx/viewpager/widget rather than to the
     * androidx/core/view prefix rule.
     */
    static final Map<String, String> CLASSES = Map.ofEntries(
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/view/animation/FastOutSlowInInterpolator",
                    "androidx/interpolator/view/animation/FastOutSlowInInterpolator"));
    /**
     * Prefix rules, tried in list order; the first prefix that matches wins.
     */
    static final List<String[]> PACKAGES = List.of(
            new String[] {"android/support/v4/view/", "androidx/core/view/"},
            new String[] {"android/support/v4/content/", "androidx/core/content/"},
            new String[] {"android/support/v4/app/", "androidx/fragment/app/"},
            new String[] {"android/support/annotation/", "androidx/annotation/"});

    static String map(String name) {
        // A nested class follows its outer class: android/support/v7/widget/RecyclerView$Adapter
        // splits at '$' into RecyclerView, which maps to
        // androidx/recyclerview/widget/RecyclerView$Adapter.
        int inner = name.indexOf('$');
        String outer = inner < 0 ? name : name.substring(0, inner);
        if (CLASSES.containsKey(outer)) return CLASSES.get(outer) + name.substring(outer.length());
        for (String[] p : PACKAGES) if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
        return name;
    }

    public static void main(String[] args) throws IOException {
        // ASM's Remapper builds its descriptor and signature rewriting on map, so one override
        // covers every place a type name appears.
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return Jetify.map(name); }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The Iterable cast turns the stream into a for-each loop, so IOException from reading
            // or writing passes out of main without wrapping in a lambda.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // With flags 0, ASM computes neither frames nor max stack and writes back the
                // values read from the input, which holds because only names change.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(f)).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(f, writer.toByteArray());
            }
        }
    }
}
