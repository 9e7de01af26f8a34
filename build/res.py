#!/usr/bin/env python3
"""The build's resource step (Maven runs it in generate-sources).

Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their res
gets the three rewrites Debian's aapt v1 needs. Compiles the app's res (first, so it wins) and the
libraries' res with aapt into target/resources.ap_, pinning the ids of the committed R.java
(target/app-res/values/zz_public.xml), and fails if aapt gave any committed name another value.
Writes each library's R class and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_R = os.path.join(ROOT, "src/main/java/com/galtevex/tejiawang/R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PINNED = {"id", "layout", "color", "drawable", "mipmap", "string", "style", "dimen", "menu"}


def rewrite(res):
    for path in glob.glob(res + "/values*/*.xml") + glob.glob(res + "/layout*/*.xml"):
        s = open(path, encoding="utf-8").read()
        t = s.replace('"@id/', '"@+id/') if "/layout" in path else s
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'(<attr[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r"\1", t)
        t = re.sub(r'(<attr)\s+format="[^"]*"([^>]*name="android:)', r"\1\2", t)
        if t != s:
            open(path, "w", encoding="utf-8").write(t)


def unpack():
    libs = []
    for aar in sorted(glob.glob(T + "/aars/*.aar")):
        d = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(d)
        for jar in glob.glob(d + "/classes.jar") + glob.glob(d + "/libs/*.jar"):
            with zipfile.ZipFile(jar) as z:
                z.extractall(T + "/classes", [n for n in z.namelist() if not n.startswith("META-INF/MANIFEST")])
        package = re.search(r'package="([^"]+)"', open(d + "/AndroidManifest.xml", encoding="utf-8").read()).group(1)
        if os.path.isdir(d + "/res"):
            rewrite(d + "/res")
        rtxt = open(d + "/R.txt").read() if os.path.exists(d + "/R.txt") else ""
        libs.append((package, d + "/res" if os.path.isdir(d + "/res") else None, rtxt))
    return libs


def committed_r():
    fields, kind = {}, None
    for line in open(APP_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m and kind in PINNED:
            fields[(kind, m.group(1))] = int(m.group(2))
    return fields


def defined_names(res, libs):
    """(type, field name) -> resource name, for what the app's res defines, and for the libraries'."""
    names = {}
    for path in glob.glob(res + "/*/*"):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        if kind == "values":
            for tag, typ, name in re.findall(r'<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
                kind2 = typ or {"string-array": "array"}.get(tag, tag)
                if tag in ("string", "color", "dimen", "style", "item"):
                    names[(kind2, name.replace(".", "_"))] = name
        else:
            name = os.path.basename(path).split(".")[0]
            names[(kind, name)] = name
    lib_names = {(k, n): n for _, _, rtxt in libs for k, n in re.findall(r"^int (\w+) (\w+) ", rtxt, re.M)
                 if k not in ("styleable", "style")}
    return names, lib_names


def main():
    os.makedirs(T, exist_ok=True)
    libs = unpack()
    res = T + "/app-res"
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(ROOT + "/src/main/res", res)
    fields = committed_r()
    app_names, names = defined_names(res, libs)
    names.update(app_names)
    ids = "".join(f'  <item type="id" name="{n}"/>\n' for (k, n) in fields if k == "id" and (k, n) not in app_names)
    public = "".join(f'  <public type="{k}" name="{n if k == "id" else names[(k, n)]}" id="0x{v:08x}"/>\n'
                     for (k, n), v in sorted(fields.items()) if k == "id" or (k, n) in names)
    open(res + "/values/zz_public.xml", "w").write(f"<resources>\n{ids}{public}</resources>\n")
    gen = T + "/aapt"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", ROOT + "/src/main/AndroidManifest.xml", "-S", res]
    cmd += sum((["-S", r] for _, r, _ in libs if r), [])
    if os.path.isdir(ROOT + "/src/main/assets"):
        cmd += ["-A", ROOT + "/src/main/assets"]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen, "-F", T + "/resources.ap_"]
    if subprocess.call(cmd) != 0:
        sys.exit("aapt failed")
    table = {}
    for kind, name, value in re.findall(r"^int (\w+) (\w+) (\w+)$", open(gen + "/R.txt").read(), re.M):
        table[(kind, name)] = int(value, 0)
    wrong = [f"{k}/{n}: R.java {v:#x}, aapt {table[(k, n)]:#x}" for (k, n), v in fields.items()
             if (k, n) in table and table[(k, n)] != v]
    if wrong:
        sys.exit("ids differ from the committed R.java:\n" + "\n".join(wrong))
    write_library_r(libs, open(gen + "/R.txt").read(), table)
    cfg = T + "/classes/com/android/tools"
    os.makedirs(cfg, exist_ok=True)
    open(cfg + "/test_config.properties", "w").write(
        f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
        f"android_resource_apk={T}/resources.ap_\nandroid_custom_package=com.galtevex.tejiawang\n")


def write_library_r(libs, rtxt, table):
    arrays = dict(re.findall(r"^int\[\] styleable (\w+) \{([^}]*)\}", rtxt, re.M))
    out = T + "/generated-sources/r"
    shutil.rmtree(out, ignore_errors=True)
    merged = {}
    for package, _, lib in libs:
        for line in lib.splitlines():
            m = re.match(r"(int(?:\[\])?) (\w+) (\w+) ", line)
            if m:
                merged.setdefault(package, {}).setdefault(m.group(2), set()).add((m.group(1), m.group(3)))
    for package, kinds in merged.items():
        body = []
        for kind, entries in sorted(kinds.items()):
            lines = []
            for typ, name in sorted(entries):
                if typ == "int[]" and name in arrays:
                    lines.append(f"    public static int[] {name} = {{ {arrays[name].strip()} }};")
                elif typ == "int" and (kind, name) in table:
                    lines.append(f"    public static int {name} = {table[(kind, name)]};")
            body.append(f"  public static final class {kind} {{\n" + "\n".join(lines) + "\n  }")
        d = os.path.join(out, *package.split("."))
        os.makedirs(d, exist_ok=True)
        open(d + "/R.java", "w").write(f"package {package};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")


if __name__ == "__main__":
    main()
