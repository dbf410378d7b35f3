#!/usr/bin/env python3
"""Links the app's resources with aapt v1: R.java for the app and each library package, and the
resource APK that Robolectric reads (target/resources.ap_).

Usage: aapt.py <framework-res.apk> <class path>. The res/ of every AAR on the class path is copied
to target/aar-res/ and made readable for aapt v1 (API 29): folders for API 30+ are left out, newer
value syntax is rewritten and attributes the framework does not know are dropped.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
OUT_RES = os.path.join(TARGET, "aar-res")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
# Packages whose R the sources hold themselves. The sources' com.airbnb.lottie R$styleable stays
# out of the build (it holds one unnamed array), so Lottie's R is generated like any library's:
# LottieAnimationView reads R$attr and R$styleable when it is inflated.
OWN_R = set()
NEW_API = re.compile(r"-v(3\d|[4-9]\d)\b")


def unpack(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        # A layout that exists only in a folder for API 30+ (Glance's layout-v31 layouts, which its
        # code names on every API level) goes to the base folder, the lowest API first.
        for n in sorted(names, key=lambda n: NEW_API.search(n.split("/")[1]) is not None):
            folder = n.split("/")[1]
            p = os.path.join(dest, n)
            if NEW_API.search(folder):
                if not folder.startswith("layout"):
                    continue
                p = os.path.join(dest, "res", NEW_API.sub("", folder), n.split("/")[2])
                if os.path.exists(p):
                    continue
            os.makedirs(os.path.dirname(p), exist_ok=True)
            open(p, "wb").write(z.read(n))
    return package


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'(<dimen name="[^"]+">)[^<]*%(</dimen>)', r"\g<1>0dp\2", text)
    return text


def sanitize(res):
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                text = open(os.path.join(d, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            new = rewrite_values(text) if os.path.basename(d).startswith("values") else text
            new = new.replace('"@id/', '"@+id/')
            for _ in range(3):
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


UNKNOWN_ATTR = re.compile(r"^(.+?):(\d+): error: No resource identifier found for attribute '(\w+)' in package 'android'")
UNKNOWN_ITEM = re.compile(r"^(.+?):(\d+): error: Error: No resource found that matches the given name: attr '(android:)?(\w+)'")
DUPLICATE = re.compile(r'^(.+?):(\d+): error: Attribute "android:\w+" has already been defined')
UNKNOWN_STYLE_ITEM = re.compile(r"^(.+?):(\d+): error: Error retrieving parent for item|^(.+?):(\d+): error: Error: No resource found that matches the given name")


STYLEABLE_ATTR = re.compile(r"unable to find attribute android:(\w+)")


# Attributes of newer framework versions, declared as local attributes named android_<attr>, so the
# R$styleable fields library code reads (e.g. ColorStateListItem_android_lStar) keep existing; no
# resource sets them, as on a device older than the attribute.
DROPPED_RES = os.path.join(OUT_RES, "dropped-attrs")


def drop_styleable_attr(attr):
    for d, _, files in os.walk(OUT_RES):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                p = os.path.join(d, f)
                text = open(p, encoding="utf-8").read()
                new = re.sub(r'<attr name="android:%s"\s*/>' % attr, '<attr name="android_%s"/>' % attr, text)
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
    p = os.path.join(DROPPED_RES, "values", "attrs.xml")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    text = open(p, encoding="utf-8").read() if os.path.exists(p) else "<resources>\n</resources>\n"
    text = text.replace("</resources>", '    <attr name="android_%s" format="float|reference"/>\n</resources>' % attr)
    open(p, "w", encoding="utf-8").write(text)


def drop_line_attr(path, lineno, attr):
    lines = open(path, encoding="utf-8").read().split("\n")
    i = lineno - 1
    # the attribute may sit on any line of the element that starts at or before lineno
    for j in range(i, min(i + 40, len(lines))):
        if re.search(r'\sandroid:%s="[^"]*"' % attr, lines[j]):
            lines[j] = re.sub(r'\s*android:%s="[^"]*"' % attr, "", lines[j])
            break
    open(path, "w", encoding="utf-8").write("\n".join(lines))


def drop_line(path, lineno):
    lines = open(path, encoding="utf-8").read().split("\n")
    line = lines[lineno - 1]
    if "<item" in line and ("</item>" in line or "/>" in line):
        lines[lineno - 1] = ""
    elif "<item" in line:
        j = lineno - 1
        while "</item>" not in lines[j]:
            lines[j] = ""
            j += 1
        lines[j] = ""
    else:
        return False
    open(path, "w", encoding="utf-8").write("\n".join(lines))
    return True


def main():
    framework, classpath = sys.argv[1], sys.argv[2]
    stamp = os.path.join(OUT_RES, ".classpath")
    libraries = []
    # the unpacked resources are made again when the class path or this script changes
    key = classpath + open(os.path.abspath(__file__)).read()
    fresh = not (os.path.exists(stamp) and open(stamp).read() == key)
    if fresh:
        shutil.rmtree(OUT_RES, ignore_errors=True)
    for jar in classpath.split(os.pathsep):
        aar = jar[:-4] + ".aar"
        if not os.path.exists(aar):
            continue
        version_dir = os.path.dirname(jar)
        name = "%s-%s" % (os.path.basename(os.path.dirname(version_dir)), os.path.basename(version_dir))
        dest = os.path.join(OUT_RES, name)
        pkg_file = os.path.join(dest, "package")
        if fresh:
            os.makedirs(dest, exist_ok=True)
            package = unpack(aar, dest)
            open(pkg_file, "w").write(package or "")
            if package:
                sanitize(os.path.join(dest, "res"))
        package = open(pkg_file).read()
        if package:
            libraries.append((package, os.path.join(dest, "res")))
    open(stamp, "w").write(key)

    packages = sorted({p for p, _ in libraries} - OWN_R)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", framework, "-J", R_DIR, "-F", APK,
           "--extra-packages", ":".join(packages), "-S", RES]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for _, res in libraries:
        cmd += ["-S", res]
    if os.path.isdir(DROPPED_RES):
        cmd += ["-S", DROPPED_RES]
    for attempt in range(200):
        res = subprocess.run(cmd, capture_output=True, text=True)
        if res.returncode == 0:
            return 0
        fixed = False
        for attr in set(STYLEABLE_ATTR.findall(res.stderr)):
            drop_styleable_attr(attr)
            fixed = True
        if fixed and DROPPED_RES not in cmd:
            cmd += ["-S", DROPPED_RES]
        for line in res.stderr.splitlines():
            m = UNKNOWN_ATTR.match(line)
            if m and m.group(1).startswith(OUT_RES):
                drop_line_attr(m.group(1), int(m.group(2)), m.group(3))
                fixed = True
                continue
            m = DUPLICATE.match(line)
            if m and m.group(1).startswith(OUT_RES):
                lines = open(m.group(1), encoding="utf-8").read().split("\n")
                if lines[int(m.group(2)) - 1].strip().endswith("/>"):
                    lines[int(m.group(2)) - 1] = ""
                    open(m.group(1), "w", encoding="utf-8").write("\n".join(lines))
                    fixed = True
                continue
            m = UNKNOWN_ITEM.match(line) or UNKNOWN_STYLE_ITEM.match(line)
            if m and (m.group(1) or "").startswith(OUT_RES):
                fixed = drop_line(m.group(1), int(m.group(2))) or fixed
        if not fixed:
            sys.stderr.write(res.stderr)
            return 1
    return 1


if __name__ == "__main__":
    sys.exit(main())
