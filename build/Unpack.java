import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Build step: unzips each aar of target/aar-files into target/aar/<artifactId>/ and copies its
 * classes.jar and libs/*.jar into one folder of classes. Args: aar folder, unpack folder, classes folder.
 */
public class Unpack {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), unpack = Paths.get(args[1]), classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // listFiles gives null when the aar folder is missing or is not a directory, so there is
        // nothing to do.
        if (files == null) return;
        for (File aar : files) {
            Path dir = unpack.resolve(aar.getName().replace(".aar", ""));
            unzip(aar.toPath(), dir, null);
            unzip(dir.resolve("classes.jar"), classes, ".class");
            File[] libs = dir.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
            if (libs != null) for (File lib : libs) unzip(lib.toPath(), classes, ".class");
        }
    }

    static void unzip(Path zip, Path to, String suffix) throws IOException {
        // An aar without classes.jar or libs is skipped quietly.
        if (!Files.exists(zip)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (suffix != null && !e.getName().endsWith(suffix))) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target, such as ../x.class, are
                // skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
