#!/usr/bin/env python3
"""Copies an aar's res folder for Debian's aapt (aapt 1, Android 10, API 29), as the build reads it.

The libraries' resources are written for aapt2; this copy takes the build around what aapt 1 cannot
read, leaving the library itself as it is:
- folders for platforms newer than API 29 (-v30 and up) are left out;
- `<id name="x"/>` is written in aapt 1's form, `<item type="id" name="x"/>`;
- `<macro>` values (aapt2 only) are put in place of their `@macro/` references;
- an attribute named twice in one declare-styleable keeps its first entry, and a platform attribute
  (`android:`) there gives no format of its own;
- a platform attribute newer than API 29 (`android:lStar`) is left out of the declare-styleables,
  and put back into the R classes that aapt makes (`aar_res.py --r R_DIR AAR_RES_DIR`), with its
  framework id, so that the libraries' code finds the styleable index that aapt2 would have made;
- a dimen given as a fraction (`30%`) is written as an item of format fraction;
- an id that a layout names before its `@+id/` is named with `@+id/`, as aapt 1 wants.
Usage: aar_res.py SRC_RES DEST_RES
"""
import glob, os, re, shutil, sys

NEWER_ATTRS = {'android:lStar': 0x01010647}
if sys.argv[1] == '--r':
    # Each dropped attribute goes into the styleable's array in id order; the indexes after it move up.
    dropped = {tuple(line.split()) for f in glob.glob(os.path.join(sys.argv[3], '*.newer-attrs')) for line in open(f)}
    for r in glob.glob(os.path.join(sys.argv[2], '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        for styleable, attr in dropped:
            m = re.search(r'(public static final int\[\] %s = \{)([^}]*)\}' % styleable, text)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            at = sum(1 for i in ids if i < NEWER_ATTRS[attr])
            ids.insert(at, NEWER_ATTRS[attr])
            text = text[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        }' + text[m.end():]
            text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', text)
            field = '        public static final int %s_%s = %d;\n' % (styleable, attr.replace(':', '_'), at)
            text = text.replace(m.group(1), field.lstrip() + '        ' + m.group(1), 1)
        open(r, 'w', encoding='utf-8').write(text)
    sys.exit()

src, dest = sys.argv[1], sys.argv[2]
NEWER = re.compile(r'-v(3\d|[4-9]\d)(-|$)')
dropped = set()
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')

shutil.rmtree(dest, ignore_errors=True)
files = []
for folder in sorted(os.listdir(src)):
    if NEWER.search(folder):
        continue
    shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
    files += [os.path.join(dest, folder, f) for f in os.listdir(os.path.join(dest, folder)) if f.endswith('.xml')]

texts = {f: open(f, encoding='utf-8').read() for f in files}
macros = {name: value.strip() for text in texts.values() for name, value in MACRO.findall(text)}


def one_attr_each(m):
    styleable = re.match(r'<declare-styleable\s+name="([^"]+)"', m.group(0)).group(1)
    seen, out = set(), []
    for part in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', m.group(0), flags=re.S):
        name = re.match(r'<attr\b[^>]*?name="([^"]+)"', part)
        if name and name.group(1) in NEWER_ATTRS:
            dropped.add('%s %s\n' % (styleable, name.group(1)))
            continue
        if name and name.group(1) in seen:
            continue
        if name:
            seen.add(name.group(1))
            if name.group(1).startswith('android:'):
                part = re.sub(r'\s+format="[^"]*"', '', part)
        out.append(part)
    return ''.join(out)


for f, text in texts.items():
    new = MACRO.sub('', text)
    new = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', new)
    for _ in range(3):  # a macro may name another macro
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', one_attr_each, new, flags=re.S)
    if not os.path.basename(os.path.dirname(f)).startswith('values'):
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
with open(dest.rstrip('/') + '.newer-attrs', 'w') as f:
    f.writelines(sorted(dropped))
