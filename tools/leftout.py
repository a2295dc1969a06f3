#!/usr/bin/env python3
"""Recomputes pom.xml's left-out list: compiles, leaves out each file the compilers reject, repeats.
usage: tools/leftout.py [--reset] [--max N]   (--reset: start from an empty list)"""
import re, subprocess, sys

POM = "pom.xml"
BEGIN = "<!-- LEFT OUT: files that do not compile yet, one line each (README: \"Left out of the build\") -->"
END = "<!-- END LEFT OUT -->"
ERR = re.compile(r"(?:^e: (?:file://)?|^\[ERROR\] )\S*?/target/src-in/(\S+?\.(?:kt|java))[:\[ (]")

def read():
    p = open(POM).read()
    a, b = p.index(BEGIN) + len(BEGIN), p.index(END)
    return p, a, b, re.findall(r'<exclude name="([^"]+)"/>', p[a:b])

def write(names):
    p, a, b, _ = read()
    body = "".join(f'\n                <exclude name="{n}"/>' for n in sorted(set(names)))
    open(POM, "w").write(p[:a] + body + "\n                " + p[b:])

def main():
    names = [] if "--reset" in sys.argv else read()[3]
    rounds = int(sys.argv[sys.argv.index("--max") + 1]) if "--max" in sys.argv else 30
    write(names)
    for i in range(rounds):
        out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
        bad = sorted({m.group(1) for l in out.splitlines() for m in [ERR.search(l)] if m})
        if "BUILD SUCCESS" in out:
            print(f"round {i}: compiles with {len(names)} left out"); return 0
        if not bad:
            print(out[-4000:]); print("failed without file errors"); return 1
        print(f"round {i}: {len(bad)} more left out"); names += bad; write(names)
    return 1

if __name__ == "__main__":
    sys.exit(main())
