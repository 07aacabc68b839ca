// STAND-IN, not the real thing. It stands in for two outside parts that can't be had here:
//  - the client download server: "server <port> <client folder>" answers the proxied GET of
//    version.txt with the version kept in <client folder>/version.txt, and the GET of
//    AssembleeGameClient<version>.swf with a SWF packed at that moment from the client folder;
//  - the four external tools (abcexport, rabcdasm, rabcasm, abcreplace; see the scripts beside it).
// The stand-in SWF format: a zip whose entries "<n>.abc" are the code blocks, each block a zip of
// its .asasm tree. On success the tools print nothing; on a missing file or bad input they print
// an error, as the program treats any output as a failure.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class StandIn {
    private static final String BAD = "<>:\"\\|?*%";

    public static void main(String[] args) {
        try {
            switch (args[0]) {
                case "server": server(Integer.parseInt(args[1]), new File(args[2])); break;
                case "abcexport": export(new File(args[1])); break;
                case "rabcdasm": disassemble(new File(args[1])); break;
                case "rabcasm": assemble(new File(args[1])); break;
                case "abcreplace": replace(new File(args[1]), args[2], new File(args[3])); break;
                default: throw new IllegalArgumentException("unknown tool " + args[0]);
            }
        } catch (Exception e) {
            System.err.println(args[0] + ": " + e);
            System.exit(1);
        }
    }

    // a file name segment as the disassembler writes it, and back
    static String escape(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray())
            sb.append(c < 0x20 || BAD.indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
        return sb.toString();
    }

    static String unescape(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '%') { sb.append((char) Integer.parseInt(name.substring(i + 1, i + 3), 16)); i += 2; }
            else sb.append(c);
        }
        return sb.toString();
    }

    static Map<String, byte[]> unzip(File zip) throws IOException {
        if (!zip.isFile()) throw new IOException("file not found: " + zip);
        Map<String, byte[]> entries = new TreeMap<>();
        try (ZipFile z = new ZipFile(zip)) {
            for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                entries.put(entry.getName(), z.getInputStream(entry).readAllBytes());
            }
        }
        return entries;
    }

    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static String base(File f, String ext) {
        return f.getPath().substring(0, f.getPath().length() - ext.length());
    }

    // abcexport <swf>: writes each block n as <swf name>-<n>.abc
    static void export(File swf) throws IOException {
        Map<String, byte[]> blocks = unzip(swf);
        if (blocks.isEmpty()) throw new IOException("no code block in " + swf);
        for (Map.Entry<String, byte[]> e : blocks.entrySet())
            Files.write(new File(base(swf, ".swf") + "-" + e.getKey()).toPath(), e.getValue());
    }

    // rabcdasm <name>.abc: unpacks it into the folder <name>, with <name>.main.asasm listing the classes
    static void disassemble(File abc) throws IOException {
        File folder = new File(base(abc, ".abc"));
        List<String> main = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : unzip(abc).entrySet()) {
            StringBuilder path = new StringBuilder();
            for (String segment : e.getKey().split("/"))
                path.append(path.length() > 0 ? "/" : "").append(escape(segment));
            File f = new File(folder, path.toString());
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), e.getValue());
            main.add("#include \"" + path + "\"");
        }
        Files.write(new File(folder, folder.getName() + ".main.asasm").toPath(), main, StandardCharsets.UTF_8);
    }

    // rabcasm <folder>/<name>.main.asasm: packs the classes it lists into <folder>/<name>.main.abc
    static void assemble(File main) throws IOException {
        if (!main.isFile()) throw new IOException("file not found: " + main);
        Map<String, byte[]> entries = new TreeMap<>();
        for (String line : Files.readAllLines(main.toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#include \"")) throw new IOException("bad line in " + main + ": " + line);
            String path = line.substring(10, line.length() - 1);
            File f = new File(main.getParentFile(), path);
            if (!f.isFile()) throw new IOException("file not found: " + f);
            entries.put(unescape(path), Files.readAllBytes(f.toPath()));
        }
        Files.write(new File(base(main, ".asasm") + ".abc").toPath(), zip(entries));
    }

    // abcreplace <swf> <n> <abc>: puts the abc into the swf as block n
    static void replace(File swf, String n, File abc) throws IOException {
        Map<String, byte[]> blocks = unzip(swf);
        if (!abc.isFile()) throw new IOException("file not found: " + abc);
        blocks.put(Integer.parseInt(n) + ".abc", Files.readAllBytes(abc.toPath()));
        Files.write(swf.toPath(), zip(blocks));
    }

    // packs <client>/<n>/ trees (in the disassembler's layout) into a SWF
    static byte[] pack(File client) throws IOException {
        Map<String, byte[]> blocks = new TreeMap<>();
        for (File block : client.listFiles(File::isDirectory)) {
            Map<String, byte[]> entries = new TreeMap<>();
            String root = block.toPath().toString();
            for (File f : Files.walk(block.toPath()).map(p -> p.toFile()).filter(File::isFile).toArray(File[]::new))
                entries.put(unescape(f.getPath().substring(root.length() + 1).replace(File.separatorChar, '/')), Files.readAllBytes(f.toPath()));
            blocks.put(block.getName() + ".abc", zip(entries));
        }
        return zip(blocks);
    }

    static void server(int port, File client) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", (HttpExchange x) -> {
            String version = new String(Files.readAllBytes(new File(client, "version.txt").toPath()), StandardCharsets.UTF_8).trim();
            String path = x.getRequestURI().getPath();
            byte[] body = null;
            if (path.equals("/version.txt")) body = version.getBytes(StandardCharsets.UTF_8);
            else if (path.equals("/AssembleeGameClient" + version + ".swf")) body = pack(client);
            x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = x.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
        System.out.println("client download stand-in on localhost:" + port);
    }
}
