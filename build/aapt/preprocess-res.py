#!/usr/bin/env python3
"""Rewrite AAR res/ folders (in place) so that Debian's aapt v1 with the API-29 framework-res accepts them.
usage: preprocess-res.py <dir-with-one-res-folder-per-aar>...
"""
import os, re, shutil, sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")')
ANDROID_ATTR_FORMAT2 = re.compile(r'(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"')

API_MAX = int(os.environ.get('AAPT_FRAMEWORK_API', '29'))
QUAL_V = re.compile(r'-v(\d+)(?:-|$)')
ID_REF = re.compile(r'"@id/')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
TOP_ATTR = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"(?:[^>]*?\bformat="[^"]*"[^>]*?/>|[^>]*?(?<!/)>.*?</attr>)', re.S)
seen_in = {}
DIMEN_FRACTION = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')

# framework attributes newer than the framework-res aapt links against (API 29): drop them from
# <declare-styleable>; fix-r-java.py then aliases <Styleable>_android_<attr> to <Styleable>_<attr>
MISSING_FW_ATTRS = [a for a in os.environ.get('AAPT_MISSING_FW_ATTRS', 'lStar').split(',') if a] or ['_none_']
MISSING_ATTR_DECL = re.compile(r'\s*<attr\s+name="android:(%s)"\s*/>' % '|'.join(map(re.escape, MISSING_FW_ATTRS)))
MISSING_ATTR_ITEM = re.compile(r'\s*<item\s+name="android:(%s)"\s*>[^<]*</item>' % '|'.join(map(re.escape, MISSING_FW_ATTRS)))

def main(roots):
    files = []
    dropped = []
    for root in roots:
        # 1. resource folders for an API newer than framework-res (values-v31, color-v31, ...) name
        #    attributes/resources aapt cannot resolve: drop them (the lower-API variant is then used)
        for sub in sorted(os.listdir(root)):
            m = QUAL_V.search(sub)
            if m and int(m.group(1)) > API_MAX:
                shutil.rmtree(os.path.join(root, sub))
                dropped.append(os.path.basename(root) + '/' + sub)
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith('.xml'):
                    files.append(os.path.join(d, f))
    macros = {}
    texts = {}
    for p in files:
        t = open(p, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            for m in MACRO.finditer(t):
                macros[m.group(1)] = m.group(2).strip()
            t = MACRO.sub('', t)
            t = MISSING_ATTR_DECL.sub('', t)
            t = MISSING_ATTR_ITEM.sub('', t)
            t = ID_TAG.sub(r'<item type="id" name="\1"/>', t)
            t = ANDROID_ATTR_FORMAT.sub(r'\1\2', t)
            # aapt v1 rejects a fraction in <dimen> ("Fraction types not allowed")
            t = DIMEN_FRACTION.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = ANDROID_ATTR_FORMAT2.sub(r'\1', t)
        else:
            # 2. aapt v1 resolves @id/x only if x was created earlier: make every reference create it
            t = ID_REF.sub('"@+id/', t)
        texts[p] = t
    # 3. a top-level attr that an earlier library (sorted order) already defines with a format: keep the first
    #    (media3-ui and exoplayer-ui define the same player attrs; aapt v1 rejects the second definition)
    seen = set()
    for p in sorted(texts):
        if not os.path.basename(os.path.dirname(p)).startswith('values'):
            continue
        t = texts[p]
        spans = [m.span() for m in STYLEABLE.finditer(t)]
        cut = []
        for m in TOP_ATTR.finditer(t):
            if any(a <= m.start() < b for a, b in spans):
                continue
            lib = p.split(os.sep + 'res-lib' + os.sep)[-1].split(os.sep)[0]
            if m.group(1) in seen and lib not in seen_in.get(m.group(1), ()):
                cut.append(m.span())
            seen.add(m.group(1))
            seen_in.setdefault(m.group(1), set()).add(lib)
        for a, b in reversed(cut):
            t = t[:a] + t[b:]
        texts[p] = t
    mref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for p, t in texts.items():
        for _ in range(5):  # macros may refer to macros
            t2 = mref.sub(lambda m: macros[m.group(1)], t)
            if t2 == t:
                break
            t = t2
        open(p, 'w', encoding='utf-8').write(t)
    print(f"preprocess-res: {len(files)} xml files, {len(macros)} macros inlined, dropped {len(dropped)} folders: {' '.join(dropped)}")

if __name__ == '__main__':
    main(sys.argv[1:])
