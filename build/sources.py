#!/usr/bin/env python3
"""Mirrors src/main/java into target/java, less the paths listed in build/excluded.txt (one path
relative to src/main/java per line; blank lines and lines starting with # are ignored)."""
import filecmp, os, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
DEST = os.path.join(ROOT, "target", "java")


def main():
    with open(os.path.join(ROOT, "build", "excluded.txt")) as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    wanted = set()
    for d, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), SRC)
            if rel not in excluded:
                wanted.add(rel)
    for rel in wanted:
        src, dest = os.path.join(SRC, rel), os.path.join(DEST, rel)
        if not os.path.exists(dest) or not filecmp.cmp(src, dest, shallow=False):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(src, dest)
    for d, _, files in os.walk(DEST):
        for name in files:
            if os.path.relpath(os.path.join(d, name), DEST) not in wanted:
                os.remove(os.path.join(d, name))


if __name__ == "__main__":
    main()
