#!/usr/bin/env python3
# Recomputes the exclude list in pom.xml: the files of src/main/java that do not compile yet, and every file that
# names one of them (javac's -sourcepath would pull it in). Needs `mvn generate-sources` run first (R and AAR classes).
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
root = 'src/main/java'
files = sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))
info = {}
for f in files:
    src = open(f, encoding='utf-8').read()
    src = re.sub(r'//[^\n]*|/\*.*?\*/', ' ', src, flags=re.S)
    pkg = re.search(r'^\s*package\s+([\w.]+)', src, re.M).group(1)
    info[f] = (pkg, os.path.basename(f)[:-5], set(re.findall(r'\b[A-Za-z_]\w*\b', src)),
               set(re.findall(r'^\s*import\s+([\w.]+)\s*;', src, re.M)))
byname = {}
for f, (pkg, name, _, _) in info.items():
    byname.setdefault(name, []).append(f)
refs = {}
for f, (pkg, name, toks, imps) in info.items():
    r = set()
    for t in toks:
        for g in byname.get(t, ()):
            gp = info[g][0]
            if g != f and (gp == pkg or gp + '.' + t in imps):
                r.add(g)
    for i in imps:
        for g in byname.get(i.rsplit('.', 1)[-1], ()):
            if info[g][0] + '.' + info[g][1] == i:
                r.add(g)
    refs[f] = r
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/classpath.txt'], check=True)
cp = open('target/classpath.txt').read().strip()
excluded = set()
while True:
    changed = True
    while changed:
        changed = False
        for f in files:
            if f not in excluded and refs[f] & excluded:
                excluded.add(f); changed = True
    inc = [f for f in files if f not in excluded]
    stubs = [os.path.join(d, x) for d, _, fs in os.walk('stubs') for x in fs if x.endswith('.java')]
    out = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '1.8', '-target', '1.8', '-Xmaxerrs', '100000',
                          '-implicit:none', '-d', '/tmp/excludes-out', '-cp', 'target/classes:' + cp,
                          '-sourcepath', root + ':stubs:target/generated-sources/r'] + inc + stubs,
                         capture_output=True, text=True).stderr
    bad = {os.path.relpath(m) for m in re.findall(r'^(\S+\.java):\d+: error', out, re.M)}
    bad = {b for b in bad if b.startswith(root)}
    if not bad:
        if 'error' in out:
            sys.exit(out)
        break
    print(len(bad), 'files with errors', file=sys.stderr)
    excluded |= bad
pom = open('pom.xml', encoding='utf-8').read()
lines = ''.join('                        <exclude>%s</exclude>\n' % os.path.relpath(f, root) for f in sorted(excluded))
pom = re.sub(r'(<excludes>\n(?:\s*<!--[^\n]*-->\n)?)(?:\s*<exclude>[^\n]*\n)*', lambda m: m.group(1) + lines, pom)
open('pom.xml', 'w', encoding='utf-8').write(pom)
print(len(files) - len(excluded), 'of', len(files), 'files compile')
