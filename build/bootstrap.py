#!/usr/bin/env python3
"""Makes the project's Android libraries usable by Maven.

The registry's androidx POMs name AAR dependencies as plain jars, and Kotlin-multiplatform roots
name their -android module with <type>aar</type>, which never reaches a class path. This walks the
dependency closure through Maven itself: it removes <type>aar</type> from the POMs in the local
repository, fetches each AAR that Maven misses as a jar, and writes the AAR's classes.jar (merged
with its libs/*.jar) beside it as <artifact>-<version>.jar, recorded as locally installed; a module
that ships no archive at all gets an empty jar. It loops until `mvn dependency:resolve` succeeds.
"""
import os, re, subprocess, sys, tempfile, zipfile

_LOCAL = re.search(r"-Dmaven\.repo\.local=(\S+)", os.environ.get("MAVEN_OPTS", ""))
REPO = _LOCAL.group(1) if _LOCAL else os.path.expanduser("~/.m2/repository")
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MVN = ["mvn", "-B", "-Dstyle.color=never"]
ARTIFACT = re.compile(r"([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)")
AAR_TYPE = re.compile(rb"\s*<type>aar</type>")


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def strip_aar_types():
    changed = 0
    for top in ("androidx", "com/google", "com/airbnb", "org/jetbrains"):
        for d, _, files in os.walk(os.path.join(REPO, top)):
            for f in files:
                if f.endswith(".pom"):
                    p = os.path.join(d, f)
                    data = open(p, "rb").read()
                    if b"<type>aar</type>" in data:
                        open(p, "wb").write(AAR_TYPE.sub(b"", data))
                        changed += 1
                        sha = p + ".sha1"
                        if os.path.exists(sha):
                            os.remove(sha)
    return changed


def missing_jars(output):
    found = set()
    for line in output.splitlines():
        if "Could not find artifact" in line or "could not be resolved" in line or "Failure to find" in line:
            found.update(ARTIFACT.findall(line))
    return sorted(found)


def fetch_aars(artifacts):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in artifacts)
    pom = ("<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>aars</artifactId>"
           f"<version>1</version><dependencies>{deps}</dependencies></project>")
    with tempfile.TemporaryDirectory() as tmp:
        open(os.path.join(tmp, "pom.xml"), "w").write(pom)
        subprocess.run(MVN + ["-q", "-fae", "dependency:resolve"], cwd=tmp,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def install_jar(g, a, v):
    aar, jar = path(g, a, v, "aar"), path(g, a, v, "jar")
    os.makedirs(os.path.dirname(jar), exist_ok=True)
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as out:
        seen = set()
        if os.path.exists(aar):
            with zipfile.ZipFile(aar) as z:
                inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for n in inner:
                    with tempfile.NamedTemporaryFile(suffix=".jar") as t:
                        t.write(z.read(n))
                        t.flush()
                        with zipfile.ZipFile(t.name) as cj:
                            for e in cj.infolist():
                                if e.filename not in seen and not e.is_dir():
                                    seen.add(e.filename)
                                    out.writestr(e, cj.read(e.filename))
        if not seen:
            out.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n")
    with open(os.path.join(os.path.dirname(jar), "_remote.repositories"), "a") as r:
        r.write(f"{a}-{v}.jar>=\n")


def main():
    stripped = strip_aar_types()
    for round_ in range(1, 30):
        res = subprocess.run(MVN + ["dependency:resolve", "dependency:resolve-plugins"], cwd=ROOT,
                             capture_output=True, text=True)
        if res.returncode == 0:
            print(f"bootstrap: dependencies resolved after {round_} round(s)")
            return 0
        todo = missing_jars(res.stdout + res.stderr)
        stripped = strip_aar_types()
        if not todo and stripped:
            continue
        if not todo:
            sys.stdout.write(res.stdout[-5000:])
            print("bootstrap: resolution failed for another reason", file=sys.stderr)
            return 1
        print(f"bootstrap: round {round_}: {len(todo)} AAR(s) to unpack")
        fetch_aars(todo)
        for g, a, v in todo:
            install_jar(g, a, v)
    return 1


if __name__ == "__main__":
    sys.exit(main())
