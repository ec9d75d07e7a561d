#!/usr/bin/env python3
"""Developer tool: keeps the build's list of left-out sources (pom.xml, between the
BEGIN/END excluded sources markers) at its fixed point.

  tools/fixpoint.py            start from no exclusions, compile, leave out every file of
                               src/main/java and stubs/java that fails, repeat until the rest compiles,
                               then write the list into pom.xml
  tools/fixpoint.py --check F  compile every source (no exclusions) and print the errors
                               of the given files only (pom.xml unchanged)

Needs `mvn generate-sources` first (R.java, unpacked AAR classes in target/classes).
"""
import atexit, os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
SRC = 'src/main/java'
ROOTS = [SRC, 'stubs/java', 'target/generated-sources/aapt']
BEGIN = '<!-- BEGIN excluded sources: see README, "Left out of the build" -->'
END = '<!-- END excluded sources -->'


def classpath():
    cache = 'target/fixpoint.cp'
    if not os.path.exists(cache):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=runtime',
                        '-Dmdep.outputFile=' + cache], check=True)
        # provided scope (android-all) is not in runtime scope
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=provided',
                        '-Dmdep.outputFile=' + cache + '.p'], check=True)
        with open(cache) as a, open(cache + '.p') as b:
            cp = a.read().strip() + ':' + b.read().strip()
        with open(cache, 'w') as f:
            f.write(cp)
    cp = [p for p in open(cache).read().strip().split(':') if p.endswith('.jar')]
    return ':'.join(['target/classes'] + cp)


def kotlin(cp):
    """Compiles the .kt files in the build (pom.xml's kotlin.includes) as kotlin-maven-plugin does."""
    pom = open('pom.xml').read()
    includes = re.search(r'<kotlin.includes>(.*?)</kotlin.includes>', pom).group(1)
    version = re.search(r'<kotlin.version>(.*?)</kotlin.version>', pom).group(1)
    files = [os.path.join(SRC, f) for f in includes.split(',') if os.path.exists(os.path.join(SRC, f))]
    if not files:
        return cp
    m2 = os.path.expanduser('~/.m2/repository/org/jetbrains/')
    kcp = 'target/fixpoint-kotlinc.cp'
    if not os.path.exists(kcp):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dartifact=org.jetbrains.kotlin:kotlin-compiler:' + version],
                       check=True)
        subprocess.run(['mvn', '-q', '-B', '-f', m2 + 'kotlin/kotlin-compiler/%s/kotlin-compiler-%s.pom' % (version, version),
                        'dependency:build-classpath', '-Dmdep.outputFile=' + os.path.abspath(kcp)], check=True)
        with open(kcp) as f:
            deps = f.read().strip()
        with open(kcp, 'w') as f:
            f.write(m2 + 'kotlin/kotlin-compiler/%s/kotlin-compiler-%s.jar:' % (version, version) + deps)
    out = 'target/fixpoint-kt-%d' % os.getpid()
    subprocess.run(['rm', '-rf', out])
    r = subprocess.run(['java', '-Xmx2g', '-cp', open(kcp).read().strip(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-cp', cp, '-d', out,
                        '-Xjava-source-roots=' + ','.join(ROOTS)] + files, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('kotlin: ' + r.stdout + r.stderr)
    return out + ':' + cp


def sources(excluded):
    out = []
    for root in ROOTS:
        for dp, dn, fn in os.walk(root):
            for f in fn:
                if f.endswith('.java'):
                    p = os.path.join(dp, f)
                    if root != ROOTS[-1] and p[len(root) + 1:] in excluded:
                        continue
                    out.append(p)
    return out


def compile(files):
    args = 'target/fixpoint-%d.args' % os.getpid()
    with open(args, 'w') as f:
        f.write('\n'.join(files))
    r = subprocess.run(['javac', '-J-Xmx2500m', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8',
                        '-d', 'target/fixpoint-out-%d' % os.getpid(), '-cp', CP, '@' + args],
                       capture_output=True, text=True)
    os.remove(args)
    subprocess.run(['rm', '-rf', 'target/fixpoint-out-%d' % os.getpid()])
    return r.stdout + r.stderr


def error_files(log):
    return sorted(set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', log, re.M)))


def in_list(path):
    """A source's name in the list: its path below src/main/java or stubs/java."""
    return path.split('/', 2)[-1] if path.startswith('stubs/') else path[len(SRC) + 1:]


def write_excluded(excluded):
    pom = open('pom.xml').read()
    a = pom.index(BEGIN) + len(BEGIN)
    b = pom.index(END)
    indent = '\n            '
    body = ''.join(indent + '<exclude>' + e + '</exclude>' for e in sorted(excluded)) + indent
    open('pom.xml', 'w').write(pom[:a] + body + pom[b:])


CP = kotlin(classpath())
atexit.register(lambda: subprocess.run(['rm', '-rf', 'target/fixpoint-kt-%d' % os.getpid()]))

if len(sys.argv) > 2 and sys.argv[1] == '--check':
    want = [os.path.relpath(os.path.abspath(p), top) for p in sys.argv[2:]]
    log = compile([f for f in sources(set()) if not f.endswith('.2.java')])
    blocks = re.split(r'(?m)^(?=\S+\.java:\d+: error:)', log)
    shown = [b for b in blocks if any(b.startswith(w + ':') for w in want)]
    print(''.join(shown) or 'no errors in the given files')
    others = [f for f in error_files(log) if f not in want]
    if others:
        print('(errors also in %d other files, e.g. %s)' % (len(others), ', '.join(others[:5])))
    sys.exit(0)

# A.2.java holds a second copy or the rest of class A: it can't compile beside A.java (duplicate
# class), so the build compiles one copy, A.java.
excluded = set(in_list(f) for f in sources(set()) if f.endswith('.2.java'))
while True:
    log = compile(sources(excluded))
    bad = error_files(log)
    if not bad:
        break
    outside = [b for b in bad if b.startswith(ROOTS[-1] + '/')]
    if outside:
        print(log[:20000])
        sys.exit('errors in generated sources: ' + ', '.join(outside))
    excluded |= set(in_list(b) for b in bad)
    print('left out %d files (%d in all)' % (len(bad), len(excluded)), flush=True)
write_excluded(excluded)
print('compiles: %d files left out' % len(excluded))
